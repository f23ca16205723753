// Stand-in for the transport priority mapping (R8 name f4.a_2), used only by CaseDispatcher's library-internal branches: plain.
package f4;

public class a_2 {
    public static Object b(int value) {
        return null;
    }
}
