// Stand-in for androidx's SettableFuture, used only by library-internal branches: plain.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class ResultFuture {
    public Object state;
    public Object value;

    /**
     * Always false here; androidx completes the future and returns true.
     */
    public boolean set(Object result) {
        return false;
    }

    public boolean setException(Throwable throwable) {
        return false;
    }

    public boolean setFuture(Object future) {
        return false;
    }

    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    public void addListener(Runnable listener, Executor executor) {
    }
}
