// Stand-in for WorkManager's WorkerFactory, reached only by ConstraintTrackingWorker's library-internal branch: plain.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public s_2 a(Context context, String workerClassName, WorkerParameters params) {
        return null;
    }
}
