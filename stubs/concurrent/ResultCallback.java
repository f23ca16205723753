// Stand-in for Guava's FutureCallback, used only by MultiTaskRunnable's library-internal branch: plain.
package concurrent;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable throwable);
}
