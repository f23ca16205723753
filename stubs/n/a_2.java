// Stand-in for a library function interface (R8 name n.a_2) that CaseDispatcher implements; the app calls nothing through it.
package n;

public interface a_2 {
}
