// Stand-in for a kotlinx.coroutines Job, used only by library-internal branches: plain.
package coroutines;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
