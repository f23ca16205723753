// Stand-in for a transport context factory (R8 name v3.i_2), used only by CaseDispatcher's library-internal branches: plain.
package v3;

public class i_2 {
    public static android.support.v4.media.session.u_2 a() {
        return null;
    }
}
