// Stand-in for ExoPlayer's MediaItem.SubtitleConfiguration.Builder (R8 name g4.f1_2).
package g4;

import android.net.Uri;

public class f1_2 {
    public final Uri uri;
    // MIME type
    public String a;
    // selection flags
    public int b;
    // language
    public String e;

    public f1_2(Uri uri) {
        this.uri = uri;
    }
}
