// Stand-in for androidx.activity.result.ActivityResult (R8 name a_2): o is the result code, p the data.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int o;
    public final Intent p;

    public a_2(int resultCode, Intent data) {
        this.o = resultCode;
        this.p = data;
    }
}
