// Stand-in for ExoPlayer's MediaMetadata (R8 name g4.j1_2); the app passes the empty one along.
package g4;

public class j1_2 implements h_2 {
    public static final j1_2 W = new j1_2();
    public static g_2 E0;
}
