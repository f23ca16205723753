// Stand-in for androidx.activity.result.ActivityResultLauncher (R8 name c_2): a(intent) starts the
// activity for a result under the request code its registration got.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public class c_2 {
    private final Activity activity;
    private final int requestCode;

    public c_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void a(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
