// Stand-in for WorkManager's DelayedWorkTracker, used only by MultiTaskRunnable's library-internal branch: plain.
package scheduling;

import model.WorkDescription;

public class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";

    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(WorkDescription spec);
    }
}
