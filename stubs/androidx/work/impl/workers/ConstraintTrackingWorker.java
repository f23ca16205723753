// Stand-in for WorkManager's ConstraintTrackingWorker, used only by ReloadRunnable's library-internal branch: plain.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import futures.ResultFuture;

/**
 * Unlike WorkManager's worker, this stub never delegates to another.
 */
public class ConstraintTrackingWorker extends ListenableWorker {
    public WorkerParameters o;
    public final Object p = new Object();
    public boolean q;
    public ResultFuture r;
    public ListenableWorker s;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
