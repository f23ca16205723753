// Stand-in for ExoPlayer's MediaItem.ClippingConfiguration (R8 name g4.v0_2); library-internal uses only.
package g4;

public class v0_2 implements h_2 {
    public static v0_2 t;
    public static String u;
    public static String v;
    public static String w;
    public static String x;
    public static String y;
    public static g_2 z;

    public long o;
    public long p;
    public boolean q;
    public boolean r;
    public boolean s;
}
