// Stand-in for Play Core's ReviewInfo implementation (R8 name i7.c_2): o opens the store's review page, p means no flow needs showing.
package i7;

import android.app.PendingIntent;

public class c_2 extends b_2 {
    public final PendingIntent o;
    public final boolean p;

    public c_2(PendingIntent o, boolean p) {
        this.o = o;
        this.p = p;
    }
}
