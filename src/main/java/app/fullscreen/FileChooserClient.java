/*
 * Serves WebView file-input requests by opening the system document picker for a single audio or
 * video file, launched through the activity's fileChooserLauncher. The pending ValueCallback is
 * kept on the activity, and returning true tells WebView the callback will be completed later.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

public final class FileChooserClient extends WebChromeClient {

    public final FullscreenActivity activity;

    public FileChooserClient(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView,
                                           ValueCallback<Uri[]> filePathCallback,
                                           FileChooserParams fileChooserParams) {
        // A still-pending callback is first completed with null, which WebView treats as a
        // cancelled choice, so an older request never stays open.
        if (activity.fileChooserCallback != null) {
            activity.fileChooserCallback.onReceiveValue(null);
            activity.fileChooserCallback = null;
        }

        activity.fileChooserCallback = filePathCallback;

        final Intent intent = fileChooserParams.createIntent();
        // Selection is limited to one file, which may come from non-local providers.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "audio/*"});
        // The action is replaced after createIntent, so the picker opens as ACTION_OPEN_DOCUMENT
        // whatever the page requested.
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);

        try {
            activity.fileChooserLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            // On failure the stored callback is dropped and false is returned, telling WebView
            // this callback will not be used.
            activity.fileChooserCallback = null;
            Toast.makeText(activity.getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

}
