// Stand-in for Glide's SingleRequest (R8 name m3.g_2): only used by a library-internal branch; no behaviour.
package m3;

public class g_2 implements n3.d_2 {
    public void m(int width, int height) {
    }
}
