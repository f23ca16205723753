// Stand-in for the player's metadata (R8 name z4.b_2), read only in CaseDispatcher's library-internal branches: plain.
package z4;

public class b_2 {
}
