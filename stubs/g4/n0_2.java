// Stand-in for ExoPlayer's ExoTimeoutException (R8 name g4.n0_2); library-internal uses only.
package g4;

public class n0_2 {
    public n0_2(int timeoutOperation) {
    }
}
