// Stand-in for WorkManager's Logger (R8 name androidx.work.t_2): writes to android.util.Log.
package androidx.work;

import android.util.Log;

public class t_2 {
    private static final t_2 INSTANCE = new t_2();

    /** Lowest level logged (Log.DEBUG). */
    public int a = Log.DEBUG;

    public static t_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message) {
        Log.e(tag, message);
    }

    public void c(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void g(String tag, String message) {
        Log.w(tag, message);
    }
}
