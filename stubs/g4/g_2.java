// Stand-in for ExoPlayer's Bundleable.Creator (R8 name g4.g_2).
package g4;

import android.os.Bundle;

public interface g_2 {
    h_2 e(Bundle bundle);
}
