// Stand-in for WorkManager's WorkForegroundRunnable, used only by MultiTaskRunnable's library-internal branch: plain.
package workutils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.ForegroundUpdater;

import futures.ResultFuture;
import model.WorkDescription;

public class ForegroundRunnable {
    public static final String TAG = "WorkForegroundRunnable";

    public ResultFuture future;
    public WorkDescription workSpec;
    public ForegroundUpdater updater;
    public Context context;
    public ListenableWorker worker;
}
