// Stand-in for the event store's function interface (R8 name c4.i_2), used only by CaseDispatcher's library-internal branches.
package c4;

public interface i_2 {
    Object apply(Object obj);
}
