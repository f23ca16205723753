// Stand-in for WorkManager's WorkForegroundUpdater, used only by MultiTaskRunnable's library-internal branch: plain.
package workutils;

import androidx.work.j_2;

import java.util.concurrent.Executor;

public class NotificationUpdater implements j_2 {
    public Executor taskExecutor;
}
