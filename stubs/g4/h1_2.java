// Stand-in for ExoPlayer's MediaItem (R8 name g4.h1_2): keeps its local configuration q (video Uri,
// MIME type, subtitles).
package g4;

public class h1_2 implements h_2 {
    public static final String w = "0";
    public static final String x = "1";
    public static final String y = "2";
    public static final String z = "3";
    public static final String A = "4";
    public static final String B = "5";

    // local configuration
    public final c1_2 q;

    public h1_2(String mediaId, w0_2 clipping, c1_2 localConfiguration, b1_2 liveConfiguration, j1_2 mediaMetadata,
            d1_2 requestMetadata) {
        this.q = localConfiguration;
    }
}
