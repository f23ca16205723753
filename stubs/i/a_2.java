// Stand-in for androidx.webkit's asset helper (R8 name i.a_2): p is the context whose assets are
// opened; c(path) guesses a MIME type from the file name.
package i;

import android.content.Context;
import android.webkit.MimeTypeMap;

public class a_2 {
    public final Context p;

    public a_2(Context context, int kind) {
        this.p = context;
    }

    public static String c(String path) {
        int dot = path.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
        return type == null ? "text/plain" : type;
    }
}
