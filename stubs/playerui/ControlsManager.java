// Stand-in for ExoPlayer's player controls manager; library-internal uses only (ReloadRunnable case 25).
package playerui;

public class ControlsManager {
    public void refresh() {
    }
}
