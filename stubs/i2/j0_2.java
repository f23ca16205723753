// Stand-in for WorkManager (R8 name i2.j0_2): one per application; runs each enqueued periodic request's worker on a background thread, first at once, then every interval.
package i2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.c0_2;
import androidx.work.t_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class j0_2 {
    private static final String TAG = "WorkManager";
    private static j0_2 instance;

    private final Context context;
    private final ScheduledExecutorService executor;
    /** Unique work names enqueued so far, in order, with their requests. */
    public final Map<String, List> uniqueWork = Collections.synchronizedMap(new LinkedHashMap<>());

    private j0_2(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WorkManager");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** The WorkManager of the context's application. */
    public static synchronized j0_2 q(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            if (instance != null) {
                instance.executor.shutdownNow();
            }
            instance = new j0_2(appContext);
        }
        return instance;
    }

    /** Only KEEP (policy 2) is used: a name already enqueued keeps its work and the new requests are dropped. */
    synchronized void enqueueUnique(String name, int policy, List requests) {
        if (uniqueWork.containsKey(name)) {
            t_2.d().a(TAG, "Unique work " + name + " already enqueued; kept");
            return;
        }
        uniqueWork.put(name, requests);
        for (Object request : requests) {
            c0_2 periodic = (c0_2) request;
            UUID id = UUID.randomUUID();
            long interval = Math.max(periodic.spec.h, 900000L);
            executor.scheduleAtFixedRate(() -> runWorker(periodic.workerClass, id), 0, interval, TimeUnit.MILLISECONDS);
        }
    }

    private void runWorker(Class workerClass, UUID id) {
        try {
            ListenableWorker worker = (ListenableWorker) workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(id));
            ListenableWorker.Result result = ((Worker) worker).doWork();
            t_2.d().a(TAG, workerClass.getName() + " returned " + result);
        } catch (Throwable e) {
            t_2.d().c(TAG, workerClass.getName() + " failed", e);
        }
    }
}
