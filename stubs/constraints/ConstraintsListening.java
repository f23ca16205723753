// Stand-in for WorkManager's constraint listening helper, used only by MultiTaskRunnable's library-internal branch: plain.
package constraints;

import coroutines.CoroutineJob;
import coroutines.Dispatcher;
import model.WorkDescription;

public class ConstraintsListening {
    public static CoroutineJob listen(Object tracker, WorkDescription spec, Dispatcher dispatcher, Object listener) {
        return null;
    }
}
