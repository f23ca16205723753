// Stand-in for a library flush counter, used only by ReloadRunnable's library-internal branch: plain.
package queues;

public class FlushTracker {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushes;
    public Throwable error;

    public void onFlushCompleted() {
    }
}
