// Stand-in for a library callback interface (R8 name d2.r_2) that CaseDispatcher implements; the app calls nothing through it.
package d2;

public interface r_2 {
}
