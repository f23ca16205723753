// Stand-in for ExoPlayer's MediaItem.LiveConfiguration (R8 name g4.b1_2); the app passes it along.
package g4;

public class b1_2 implements h_2 {
    public static b1_2 t;
    public static g_2 z;

    public b1_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
    }
}
