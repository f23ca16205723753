// Stand-in for WorkManager's Processor, used only by MultiTaskRunnable's library-internal branch: plain.
package workimpl;

public class WorkProcessor {
    public final Object lock = new Object();

    public WorkerWrapper getRunningWrapper(String workSpecId) {
        return null;
    }
}
