// Stand-in for androidx.webkit's WebViewClientCompat: routes the platform error callback to
// onReceivedError(request, adapter).
package androidx.webkit;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import weberrors.WebResourceErrorAdapter;

public class WebViewClientCompat extends WebViewClient {
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Drops the WebView, which androidx passes on as well.
        onReceivedError(request, new WebResourceErrorAdapter(error));
    }

    public void onReceivedError(WebResourceRequest request, WebResourceErrorAdapter error) {
    }
}
