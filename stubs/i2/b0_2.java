// Stand-in for WorkManager's WorkContinuationImpl (R8 name i2.b0_2): unique work (a name, a policy, requests) that s() enqueues.
package i2;

import java.util.List;

public class b0_2 {
    private final j0_2 workManager;
    private final String name;
    private final int policy;
    private final List requests;

    public b0_2(j0_2 workManager, String name, int policy, List requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void s() {
        workManager.enqueueUnique(name, policy, requests);
    }
}
