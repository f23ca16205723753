// Stand-in for Play Core's ReviewManager (R8 name q2.c_2): p is the implementation (i7.f_2), q the main-looper handler for flow results.
package q2;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final i7.f_2 p;
    public final Handler q = new Handler(Looper.getMainLooper());

    public c_2(i7.f_2 p) {
        this.p = p;
    }
}
