// Stand-in for a ListenableFuture returned by startWork, used only by library-internal branches: plain.
package concurrent;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
