// Stand-in for a WorkManager foreground update task, used only by MultiTaskRunnable's library-internal branch: plain.
package tasks;

public class IndexedRunnable implements Runnable {
    public IndexedRunnable(Object updater, Object future, Object id, Object foregroundInfo, Object context, int kind) {
    }

    @Override
    public void run() {
    }
}
