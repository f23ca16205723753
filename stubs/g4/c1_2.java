// Stand-in for ExoPlayer's MediaItem.LocalConfiguration (R8 name g4.c1_2): the video Uri (o), its
// MIME type and its subtitle configurations.
package g4;

import android.net.Uri;

import java.util.List;

import n7.q0_2;

public class c1_2 implements h_2 {
    public static g_2 D;

    // video Uri
    public final Uri o;
    public final String mimeType;
    public final q0_2<g1_2> subtitleConfigurations;

    public c1_2(Uri uri, String mimeType, y0_2 drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, q0_2 subtitleConfigurations, Object tag) {
        this.o = uri;
        this.mimeType = mimeType;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}
