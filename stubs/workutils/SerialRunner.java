// Stand-in for WorkManager's SerialExecutor, used only by MultiTaskRunnable's library-internal branch: plain.
package workutils;

public class SerialRunner {
    public final Object lock = new Object();

    public void scheduleNext() {
    }
}
