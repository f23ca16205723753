// Stand-in for the component key (R8 name w7.t_2), used only by CaseDispatcher's library-internal branch: plain.
package w7;

public class t_2 {
    public static t_2 a(Class type) {
        return null;
    }
}
