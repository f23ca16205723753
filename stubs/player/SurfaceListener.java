// Stand-in for ExoPlayer's video surface listener; library-internal uses only (ReloadRunnable case 26).
package player;

import android.view.Surface;

public class SurfaceListener {
    public Owner owner;

    public static class Owner {
        public void setOutputSurface(Surface surface) {
        }
    }
}
