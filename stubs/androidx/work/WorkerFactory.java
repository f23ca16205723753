// Stand-in for WorkManager's WorkerFactory, reached only by ConstraintTrackingWorker's library-internal branch: plain.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String workerClassName, WorkerParameters params) {
        return null;
    }
}
