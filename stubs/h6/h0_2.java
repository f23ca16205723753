// Stand-in for ExoPlayer's Util (R8 name h6.h0_2): time conversion.
package h6;

public class h0_2 {
    // ms to us; the unset time stays unset
    public static long M(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
