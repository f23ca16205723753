// Stand-in for ExoPlayer's MediaItem.SubtitleConfiguration (R8 name g4.g1_2): a subtitle track's Uri,
// MIME type, language and selection flags.
package g4;

import android.net.Uri;

public class g1_2 {
    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;

    public g1_2(f1_2 builder) {
        this.uri = builder.uri;
        this.mimeType = builder.a;
        this.language = builder.e;
        this.selectionFlags = builder.b;
    }
}
