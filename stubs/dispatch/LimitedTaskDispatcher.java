// Stand-in for kotlinx.coroutines' LimitedDispatcher, used only by MultiTaskRunnable's library-internal branch: plain.
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutines.Dispatcher;

public class LimitedTaskDispatcher {
    public static AtomicIntegerFieldUpdater runningWorkers;

    public Dispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
