// Stand-in for WorkManager's task executor, used only by MultiTaskRunnable's library-internal branch: plain.
package executor;

import coroutines.Dispatcher;

public class WorkTaskRunner {
    public Dispatcher dispatcher;
}
