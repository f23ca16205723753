// Stand-in for a launched kotlinx.coroutines job, used only by library-internal branches: plain.
package coroutines;

import java.util.concurrent.CancellationException;

public class LaunchedJob implements CancellableJob {
    @Override
    public void cancel(CancellationException cause) {
    }
}
