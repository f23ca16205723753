// Stand-in for the component factory interface (R8 name w7.e_2) that CaseDispatcher implements; only its library-internal branches use it.
package w7;

public interface e_2 {
    Object m(k.k3 container);
}
