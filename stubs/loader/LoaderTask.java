// Stand-in for a loader's async task, used only by MultiTaskRunnable's library-internal branch: plain.
package loader;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoaderTask {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Loader loader;
    public int status;

    public static class Loader {
        public void dispatchOnCancelled(LoaderTask task, Object data) {
        }

        public void dispatchOnLoadComplete(LoaderTask task, Object data) {
        }
    }
}
