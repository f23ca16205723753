// Stand-in for a library invalidation tracker, used only by ReloadRunnable's library-internal branch: plain.
package invalidation;

public class PendingState {
    public final Object lock = new Object();
    public boolean pending;
    public BufferState buffer;
}
