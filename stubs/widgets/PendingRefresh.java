// Stand-in for a library view's pending refresh; library-internal uses only (ReloadRunnable case 10).
package widgets;

public class PendingRefresh {
    public void refresh() {
    }
}
