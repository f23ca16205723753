// Stand-in for WorkManager's WorkSpec as the library-internal branches of MultiTaskRunnable read it: plain.
package model;

public class WorkDescription {
    public String id;
    public String workerClassName;

    public boolean hasConstraints() {
        return false;
    }
}
