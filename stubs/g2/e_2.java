// Stand-in for androidx.webkit's asset loader path matcher (R8 name g2.e_2): a allows http, b is
// the authority, c the path prefix, d the handler.
package g2;

public class e_2 {
    public final boolean a;
    public final String b;
    public final String c;
    public final d_2 d;

    public e_2(String authority, String path, boolean httpEnabled, d_2 handler) {
        this.a = httpEnabled;
        this.b = authority;
        this.c = path;
        this.d = handler;
    }
}
