// Stand-in for WorkManager's WorkManagerImpl: one per application; runs each enqueued periodic request's worker on a background thread, first at once, then every interval.
package androidx.work.impl;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkManagerImpl {
    private static final String TAG = "WorkManager";
    private static WorkManagerImpl instance;

    private final Context context;
    private final ScheduledExecutorService executor;
    /** Unique work names enqueued so far, in order, with their requests. */
    public final Map<String, List> uniqueWork = Collections.synchronizedMap(new LinkedHashMap<>());

    private WorkManagerImpl(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WorkManager");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The WorkManager of the context's application. */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            if (instance != null) {
                instance.executor.shutdownNow();
            }
            instance = new WorkManagerImpl(appContext);
        }
        return instance;
    }

    /** Only KEEP (policy 2) is used: a name already enqueued keeps its work and the new requests are dropped. */
    synchronized void enqueueUnique(String name, int policy, List requests) {
        if (uniqueWork.containsKey(name)) {
            Logger.get().debug(TAG, "Unique work " + name + " already enqueued; kept");
            return;
        }
        uniqueWork.put(name, requests);
        for (Object request : requests) {
            PeriodicWorkRequest periodic = (PeriodicWorkRequest) request;
            UUID id = UUID.randomUUID();
            long interval = Math.max(periodic.spec.intervalDuration, 900000L);
            executor.scheduleAtFixedRate(() -> runWorker(periodic.workerClass, id), 0, interval, TimeUnit.MILLISECONDS);
        }
    }

    private void runWorker(Class workerClass, UUID id) {
        try {
            ListenableWorker worker = (ListenableWorker) workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(id));
            ListenableWorker.Result result = ((Worker) worker).doWork();
            Logger.get().debug(TAG, workerClass.getName() + " returned " + result);
        } catch (Throwable e) {
            Logger.get().error(TAG, workerClass.getName() + " failed", e);
        }
    }
}
