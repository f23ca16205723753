// Stand-in for ExoPlayer's MediaItem.DrmConfiguration (R8 name g4.y0_2); library-internal uses only.
package g4;

public class y0_2 implements h_2 {
    public static String w;
    public static String x;
    public static String y;
    public static String z;
    public static String A;
    public static String B;
    public static String C;
    public static String D;

    public y0_2(x0_2 builder) {
    }
}
