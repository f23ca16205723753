// Stand-in for ExoPlayer's MediaItem.AdsConfiguration (R8 name g4.t0_2); library-internal uses only.
package g4;

public class t0_2 implements h_2 {
    public static String q;

    public t0_2(q2.l_2 builder) {
    }
}
