// Stand-in for Play Core's logger (R8 name androidx.emoji2.text.s_2): b is the tag prefix; f logs at info level, g formats a message.
package androidx.emoji2.text;

import android.util.Log;

import java.util.Locale;

public class s_2 {
    public final String b;

    public s_2(String b) {
        this.b = b;
    }

    public void f(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", g(b, format, args));
        }
    }

    public static String g(String prefix, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return prefix + " : " + message;
    }
}
