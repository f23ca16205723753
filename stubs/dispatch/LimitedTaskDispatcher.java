// Stand-in for kotlinx.coroutines' LimitedDispatcher, used only by MultiTaskRunnable's library-internal branch: plain.
package dispatch;

import coroutines.Dispatcher;

public class LimitedTaskDispatcher {
    public Dispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
