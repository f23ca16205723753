/*
 * Serves WebView requests from the app's assets by matching each URL against an ordered list of
 * handlers. A favicon request is answered at once with an empty image response. Otherwise the
 * first handler whose scheme, authority and path prefix fit the URL, and whose d is non-null,
 * opens the path after its prefix as an asset. That asset is gunzipped for .svgz. With no match
 * the method returns null, so WebView loads the URL itself.
 */
package app.fullscreen;

import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

public abstract class AssetLoaderClient extends WebViewClientCompat {
    public final g2.f_2 handlers;

    public AssetLoaderClient(g2.f_2 handlers) {
        this.handlers = handlers;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String path = request.getUrl().getPath();
        // Checked before any handler, so favicon requests never reach the assets.
        if (path != null && path.endsWith("favicon.ico")) {
            return new WebResourceResponse("image/png", null, null);
        }

        Uri url = request.getUrl();
        WebResourceResponse response = null;
        for (g2.e_2 handler : (List<g2.e_2>) this.handlers.a) {
            g2.d_2 pathHandler = null;
            // A handler is skipped when the URL is http and its a flag is false, or when the
            // scheme is neither http nor https. It is also skipped when the authority differs from
            // b or the path does not start with c.
            if (((url.getScheme().equals("http") && !handler.a) ||
                    !((url.getScheme().equals("http") || url.getScheme().equals("https")) &&
                            (url.getAuthority().equals(handler.b))
                            && url.getPath().startsWith(handler.c))))
                continue;
            pathHandler = handler.d;

            if (pathHandler == null) {continue;}

            String suffixPath = url.getPath().replaceFirst(handler.c, "");
            try {
                i.a_2 assets = pathHandler.a;
                String path2 = suffixPath;
                // For example, prefix "/assets" and path "/assets/img/x.svgz" leave "/img/x.svgz",
                // which is trimmed to "img/x.svgz". A lone "/" stays as is.
                if (path2.length() > 1 && path2.charAt(0) == '/') {
                    path2 = path2.substring(1);
                }
                InputStream stream2 = assets.p.getAssets().open(path2, AssetManager.ACCESS_STREAMING);
                if (path2.endsWith(".svgz")) {
                    stream2 = new GZIPInputStream(stream2);
                }
                // The MIME type is computed from the untrimmed suffix, while the stream was opened
                // from the trimmed one.
                response = new WebResourceResponse(i.a_2.c(suffixPath), null, stream2);
            } catch (IOException e) {
                Log.e("WebViewAssetLoader", "Error opening asset path: " + suffixPath, e);
                // A missing or unreadable asset still ends the search with a response that has no
                // MIME type and no data. It does not fall through to later handlers or to WebView.
                response = new WebResourceResponse(null, null, null);
            }
            break;
        }
        return response;
    }
}
