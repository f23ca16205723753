// Stand-in for androidx.webkit's framework error accessors: read the platform error.
package webfeatures;

import android.webkit.WebResourceError;

public class WebResourceErrorUtils {
    public static CharSequence getDescription(WebResourceError error) {
        return error.getDescription();
    }

    public static int getErrorCode(WebResourceError error) {
        return error.getErrorCode();
    }
}
