// Stand-in for WorkManager's PeriodicWorkRequest: the worker class and its work spec; its Builder
// builds one.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

public class PeriodicWorkRequest extends WorkRequest {
    public final Class workerClass;
    public final WorkSpec spec;

    public PeriodicWorkRequest(Class workerClass, WorkSpec spec) {
        this.workerClass = workerClass;
        this.spec = spec;
    }

    public static class Builder extends WorkRequest.Builder {
        public Builder(Class workerClass) {
            super(workerClass);
        }

        @Override
        public Object build() {
            return new PeriodicWorkRequest(workerClass, workSpec);
        }
    }
}
