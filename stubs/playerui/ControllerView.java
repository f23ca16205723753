// Stand-in for ExoPlayer's player control view; library-internal uses only (ReloadRunnable case 24).
package playerui;

public class ControllerView {
    public void update(boolean force) {
    }
}
