// Stand-in for WorkManager's Logger: writes to android.util.Log.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    /** Lowest level logged (Log.DEBUG). */
    public int loggingLevel = Log.DEBUG;

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Logs regardless of loggingLevel, unlike WorkManager's logger, which checks the level
        // first.
        Log.d(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
