// Stand-in for ExoPlayer's ExoPlaybackException (R8 name g4.p_2); library-internal uses only.
package g4;

public class p_2 extends Exception {
    public p_2(int type, n0_2 cause, int errorCode) {
    }
}
