// Stand-in for Play Core's review service connection (R8 name j7.k_2): e holds the pending requests (guarded by f),
// k counts the callers, b logs, a() is the handler the requests run on (main looper).
package j7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class k_2 {
    public final androidx.emoji2.text.s_2 b = new androidx.emoji2.text.s_2("ReviewService");
    public final List e = new ArrayList();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    public final Context c;
    private Handler handler;

    public k_2(Context context) {
        c = context;
    }

    public synchronized Handler a() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
