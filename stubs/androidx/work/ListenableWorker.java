// Stand-in for WorkManager's ListenableWorker: holds the application context and the parameters the worker was created with.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext.getApplicationContext();
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    /**
     * Always empty here, unlike WorkManager, which returns the request's input data.
     */
    public Data getInputData() {
        return Data.EMPTY;
    }

    public WorkerFactory getWorkerFactory() {
        return null;
    }

    /**
     * Null here, where WorkManager supplies its background executor.
     */
    public Executor getBackgroundExecutor() {
        return null;
    }

    public concurrent.ListenableResult startWork() {
        return null;
    }

    /** Outcome of a run: success, failure or retry. */
    public abstract static class Result {
        public static class Success extends Result {
            public Success(Data outputData) {
            }

            @Override
            public String toString() {
                return "Success";
            }
        }

        public static class Failure extends Result {
            @Override
            public String toString() {
                return "Failure";
            }
        }

        public static class Retry extends Result {
        }
    }
}
