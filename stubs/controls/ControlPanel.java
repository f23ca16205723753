// Stand-in for ExoPlayer's control panel; library-internal uses only (ReloadRunnable case 23).
package controls;

public class ControlPanel {
    public void refresh() {
    }
}
