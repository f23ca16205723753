// Stand-in for WorkManager's WorkSpec: the repeat interval and flex in milliseconds.
package androidx.work.impl.model;

public class WorkSpec {
    public static final String TAG = "WorkSpec";

    public long intervalDuration;
    public long flexDuration;
}
