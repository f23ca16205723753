// Stand-in for ExoPlayer's IllegalSeekPositionException (R8 name g4.r0_2).
package g4;

public class r0_2 extends IllegalStateException {
}
