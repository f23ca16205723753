// Stand-in for ExoPlayer's HeartRating (R8 name g4.q0_2); library-internal uses only.
package g4;

public class q0_2 implements h_2 {
    public static String s;
    public static String t;

    public q0_2() {
    }

    public q0_2(boolean isHeart) {
    }
}
