// Stand-in for WorkManager's ConstraintTrackingWorker log tag holder, used only by ReloadRunnable's library-internal branch: plain.
package workers;

public class Tags {
    public static final String TAG = "ConstraintTrkngWrkr";
}
