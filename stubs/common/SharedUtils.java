// Stand-in for library future/exception helpers, used only by MultiTaskRunnable's library-internal branches: plain.
package common;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import coroutinecontext.NoContext;

public class SharedUtils {
    public static Object getDone(Future future) throws ExecutionException {
        return null;
    }

    public static void handleException(NoContext context, Throwable throwable) {
    }
}
