// Stand-in for WorkManager's constraint watch launcher, used only by ReloadRunnable's library-internal branch: plain.
package tracking;

import constraints.ConstraintsCheck;
import coroutines.Dispatcher;
import coroutines.LaunchedJob;
import specs.Spec;

public class ConstraintWatcher {
    public static LaunchedJob listen(ConstraintsCheck check, Spec spec, Dispatcher dispatcher, Object listener) {
        return null;
    }
}
