// Stand-in for Play Core's ReviewInfo (R8 name i7.b_2).
package i7;

public abstract class b_2 {
}
