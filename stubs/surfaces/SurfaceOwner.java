// Stand-in for ExoPlayer's spherical surface view; library-internal uses only (ReloadRunnable case 26).
package surfaces;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.SurfaceListener;

public class SurfaceOwner {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public CopyOnWriteArrayList<SurfaceListener> listeners;
}
