// Stand-in for androidx's ViewDragHelper; library-internal uses only (ReloadRunnable default).
package drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
