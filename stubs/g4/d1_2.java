// Stand-in for ExoPlayer's MediaItem.RequestMetadata (R8 name g4.d1_2); the app passes the empty one along.
package g4;

public class d1_2 implements h_2 {
    public static final d1_2 q = new d1_2();
    public static g_2 u;
}
