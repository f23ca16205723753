// Stand-in for androidx.core's ContextCompat (R8 name d0.h_2): permission check on the platform.
package d0;

import android.content.Context;

public class h_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
