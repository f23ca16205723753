// Stand-in for ExoPlayer's Rating (R8 name g4.l2_2); library-internal uses only.
package g4;

public class l2_2 {
    public static String o;
}
