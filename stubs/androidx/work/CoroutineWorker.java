// Stand-in for WorkManager's CoroutineWorker, used only by library-internal branches: plain.
package androidx.work;

import android.content.Context;

import coroutines.CancellableJob;
import futures.ResultFuture;

public abstract class CoroutineWorker extends ListenableWorker {
    public CancellableJob o;
    public ResultFuture p;

    public CoroutineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
