// Stand-in for ExoPlayer's MediaItem.DrmConfiguration.Builder (R8 name g4.x0_2).
package g4;

import android.net.Uri;

import java.util.UUID;

public class x0_2 {
    public UUID a;
    public Uri b;
    public n7.v0_2 c;
    public boolean d;
    public boolean e;
    public boolean f;
    public n7.q0_2 g;
    public byte[] h;

    /**
     * Unlike ExoPlayer, leaves c and g null.
     */
    public x0_2() {
    }

    public x0_2(int unused) {
    }
}
