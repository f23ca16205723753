// Stand-in for Play Core's ReviewManager implementation (R8 name i7.f_2): a is the connection to the store's review service,
// null when the Play Store (com.android.vending) is not installed; b the app's package name; d the application context.
package i7;

import android.content.Context;
import android.content.pm.PackageManager;

public class f_2 {
    public static final androidx.emoji2.text.s_2 c = new androidx.emoji2.text.s_2("ReviewService");

    public final j7.k_2 a;
    public final String b;
    public final Context d;

    public f_2(Context context) {
        d = context;
        b = context.getPackageName();
        j7.k_2 connection = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new j7.k_2(context);
        } catch (PackageManager.NameNotFoundException e) {
            // No store, no review service.
        }
        a = connection;
    }
}
