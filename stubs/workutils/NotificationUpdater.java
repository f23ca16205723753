// Stand-in for WorkManager's WorkForegroundUpdater, used only by MultiTaskRunnable's library-internal branch: plain.
package workutils;

import androidx.work.ForegroundUpdater;

import java.util.concurrent.Executor;

public class NotificationUpdater implements ForegroundUpdater {
    public Executor taskExecutor;
}
