// Stand-in for FCM's token store (R8 name x7.g_2): issues one registration token per install and keeps it in the app's SharedPreferences.
package x7;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class g_2 {
    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY = "token";

    public synchronized String token(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, token).commit();
        }
        return token;
    }
}
