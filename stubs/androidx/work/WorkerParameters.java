// Stand-in for WorkManager's WorkerParameters: the id of the work a worker runs for.
package androidx.work;

import java.util.UUID;

public class WorkerParameters {
    public final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }
}
