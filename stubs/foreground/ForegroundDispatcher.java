// Stand-in for WorkManager's SystemForegroundDispatcher, used only by MultiTaskRunnable's library-internal branch: plain.
package foreground;

import java.util.HashMap;
import java.util.Map;

import workruntime.WorkRuntime;

public class ForegroundDispatcher {
    public final Object lock = new Object();
    public WorkRuntime workManager;
    public final Map trackedSpecs = new HashMap();
    public final Map trackingJobs = new HashMap();
    public Object constraintsTracker;
    public Object taskExecutor;
}
