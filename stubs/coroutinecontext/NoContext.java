// Stand-in for kotlinx.coroutines' EmptyCoroutineContext, used only by MultiTaskRunnable's library-internal branch: plain.
package coroutinecontext;

public class NoContext {
    public static final NoContext INSTANCE = new NoContext();
}
