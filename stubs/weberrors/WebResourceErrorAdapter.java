// Stand-in for androidx.webkit's WebResourceErrorCompat adapter: holds the platform error.
package weberrors;

import android.webkit.WebResourceError;

public class WebResourceErrorAdapter {
    private final WebResourceError error;

    public WebResourceErrorAdapter(WebResourceError error) {
        this.error = error;
    }

    public WebResourceError getFrameworkError() {
        return error;
    }

    public WebResourceError getCompatError() {
        return error;
    }
}
