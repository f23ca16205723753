/*
 * Receives each download the web view starts, queues it with the system download manager, and
 * tells the user in the activity's current language where the file goes. The URL must pass both
 * URLUtil's check and the activity's isValidUri. The page's cookie for that URL travels with the
 * request, so the server sees the same session the page had. Failures are only logged, and nothing
 * is shown to the user.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

/** Hands web view downloads to the system download manager. */
public final class DownloadStarter implements DownloadListener {
    public final FullscreenActivity activity;
    /**
     * Supplies the web view's stored cookie for each download URL.
     */
    public final CookieManager cookies;

    public DownloadStarter(FullscreenActivity activity, CookieManager cookieManager) {
        this.activity = activity;
        this.cookies = cookieManager;
    }

    /**
     * Returns the text after the last forward or back slash, so a path-like value cannot add
     * folders to the saved file name. With no slash, both lastIndexOf calls give -1 and the whole
     * string comes back. For example, a/b\c gives c, and null stays null.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return name.substring(separator + 1);
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String suggestedMimeType, long contentLength) {
        String error;
        // Below API 30 the write permission is checked through the activity first, and without it
        // the download is dropped with only a log line. From API 30 on, no check is made.
        if (Build.VERSION.SDK_INT < 30 && !activity.checkPermission(101, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            error = "Write permission is not granted.";
            Log.e("Download Error", error);
        } else {
            String mimeType = suggestedMimeType;
            String cookie = cookies.getCookie(url);
            if (URLUtil.isValidUrl(url) && FullscreenActivity.isValidUri(Uri.parse(url))) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();

                // Sends along the cookie the web view holds for this URL, so the download is made
                // as the same logged-in page.
                request.addRequestHeader("Cookie", cookie);
                request.addRequestHeader("HTTP_X_REQUESTED_WITH", "com.example.app");
                // guessFileName derives a default name from the Content-Disposition header, the
                // URL and the MIME type. The action checks below may replace it.
                String filename = URLUtil.guessFileName(url,contentDisposition,mimeType);
                Uri uri = Uri.parse(url);
                // Example: a URL with action=downloadVTT and itemId=x/abc takes the last segment
                // abc, joins it with .vtt and saves as text/plain. downloadSub joins it with .mp4
                // as video/mp4. Any other action, or none, keeps the guessed name and the page's
                // MIME type.
                String id = uri.getQueryParameter("itemId");
                String action = uri.getQueryParameter("action");
                System.out.println("this is the URL --->" + url);

                // Subtitle and subtitled video exports are named after their item id
                if (action != null && action.equals("downloadVTT")) {
                    filename = Util.join(lastPathSegment(id), ".vtt");
                    mimeType = "text/plain";
                } else if (action != null && action.equals("downloadSub")) {
                    filename = Util.join(lastPathSegment(id), ".mp4");
                    mimeType = "video/mp4";
                }
                request.setMimeType(mimeType);

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file is written to the public Downloads directory under the chosen name, and
                // the system notification stays after completion.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(
                        Context.DOWNLOAD_SERVICE);
                downloadManager.enqueue(request);
                String message;
                // languageIndex uses the same numbering as the click handlers: 2 Arabic, 3 French,
                // 4 Spanish, 5 Turkish. Any other value, including 1, gets the English message.
                if (activity.languageIndex == 2) {
                    message = "يتم تحميل الفيديو الى مجلد التحميل داخل الاستديو الخاص بجهازك\n";
                    Toast.makeText(this.activity.getApplicationContext(),message,Toast.LENGTH_LONG).show();
                } else if (activity.languageIndex == 3) {
                    message = "La vidéo est téléchargée dans le dossier de téléchargement du studio sur votre appareil";
                    Toast.makeText(this.activity.getApplicationContext(),message,Toast.LENGTH_LONG).show();
                } else if (activity.languageIndex == 4) {
                    message = "El video se descarga a la carpeta de descargas dentro del estudio\u00a0en su dispositivo";
                    Toast.makeText(this.activity.getApplicationContext(),message,Toast.LENGTH_LONG).show();
                } else if (activity.languageIndex == 5) {
                    message = "Video, cihazınızdaki stüdyonun içindeki indirme klasörüne indirilir";
                    Toast.makeText(this.activity.getApplicationContext(),message,Toast.LENGTH_LONG).show();
                } else {
                    message = "The video is downloaded to the download folder inside the studio on your device";
                    Toast.makeText(this.activity.getApplicationContext(),message,Toast.LENGTH_LONG).show();
                }
                return;
            } else {

                // Reached when the URL fails either check, in which case nothing is enqueued.
                error = "Invalid URL: " + url;
                Log.e("Download Error", error);
            }
        }
    }
}
