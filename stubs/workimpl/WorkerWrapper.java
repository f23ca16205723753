// Stand-in for WorkManager's WorkerWrapper, used only by MultiTaskRunnable's library-internal branches: plain.
package workimpl;

import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker;

import futures.ResultFuture;
import model.WorkDescription;

public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";

    public ResultFuture resultFuture;
    public WorkDescription workSpec;
    public ListenableWorker worker;
    public ListenableWorker.Result result;

    public void onWorkFinished() {
    }
}
