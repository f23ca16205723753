// Stand-in for a library view's position state; library-internal uses only (ReloadRunnable case 11).
package widgets;

public class PositionState {
    public int position;
}
