// Stand-in for WorkManager's WorkContinuationImpl: unique work (a name, a policy, requests) that enqueue() enqueues.
package androidx.work.impl;

import java.util.List;

public class WorkContinuationImpl {
    private final WorkManagerImpl workManager;
    private final String name;
    private final int policy;
    private final List requests;

    public WorkContinuationImpl(WorkManagerImpl workManager, String name, int policy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        workManager.enqueueUnique(name, policy, requests);
    }
}
