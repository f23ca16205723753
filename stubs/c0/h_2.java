// Stand-in for androidx.core's ActivityCompat (R8 name c0.h_2): a(...) requests permissions on the platform.
package c0;

import android.app.Activity;

public class h_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
