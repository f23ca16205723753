// Stand-in for a kotlinx.coroutines CoroutineDispatcher, used only by library-internal branches: plain.
package coroutines;

public class Dispatcher {
    public boolean isDispatchNeeded() {
        return false;
    }

    public void dispatch(Object context, Runnable block) {
    }
}
