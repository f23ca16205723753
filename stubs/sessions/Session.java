// Stand-in for ExoPlayer's DRM session; library-internal uses only (ReloadRunnable case 19).
package sessions;

public class Session {
    public void release(Object dispatcher) {
    }
}
