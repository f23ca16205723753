// Stand-in for WorkManager's WorkRequest: only its Builder, the worker class and its work spec.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequest {
    public abstract static class Builder {
        public final Class workerClass;
        public final WorkSpec workSpec = new WorkSpec();

        public Builder(Class workerClass) {
            this.workerClass = workerClass;
        }

        /** Builds the request. */
        public abstract Object build();
    }
}
