// Stand-in for a library executor, made only in ReloadRunnable's library-internal case 14: plain, runs nothing.
package support;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    public InlineExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
