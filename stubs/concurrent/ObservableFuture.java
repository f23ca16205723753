// Stand-in for a ListenableFuture, used only by MultiTaskRunnable's library-internal branch: plain.
package concurrent;

public class ObservableFuture {
    public Object get() throws Exception {
        return null;
    }
}
