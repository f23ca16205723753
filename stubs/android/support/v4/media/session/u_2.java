// Stand-in for a library builder/holder (R8 name android.support.v4.media.session.u_2), used only by library-internal branches: plain.
package android.support.v4.media.session;

public class u_2 {
    public Object q;
    public u_2 r;

    public void Q(String name) {
    }

    public void R(Object priority) {
    }

    public Object l() {
        return null;
    }
}
