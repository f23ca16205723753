// Stand-in for a library singleton (R8 name p8.c_2) used only in CaseDispatcher's library-internal branch: plain.
package p8;

public class c_2 {
    public static c_2 q;

    public c_2(int kind) {
    }
}
