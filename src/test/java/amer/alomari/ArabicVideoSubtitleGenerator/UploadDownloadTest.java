/*
 * Tests the file chooser the activity opens for the page's file input, and the DownloadManager
 * requests its download listener makes. For the chooser, a shadow replaces the WebView provider's
 * parseResult. The tests then check the ACTION_OPEN_DOCUMENT intent, what the page's callback gets
 * for each kind of answer, and the permission request after a choice. For downloads, the tests
 * call the listener directly and read back the enqueued request's URI, MIME type, file name and
 * headers. launchInFrench sets isEnglish 3 so the toasts come out in French.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Uploads through the file chooser; downloads through DownloadManager. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UploadDownloadTest.WebViewChooserResult.class)
public class UploadDownloadTest {
    /** Plays the WebView provider's part (absent under Robolectric): an OK result's data URI is the choice. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class WebViewChooserResult {
        /**
         * Returns a one-element array only for RESULT_OK with data that holds a URI; for a cancel
         * or an empty result it returns null, and that null reaches the activity.
         */
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private FullscreenActivity activity;

    @Before
    public void launchInFrench() {
        app.getSharedPreferences("AdsPref", 0).edit().putString("firebaseToken", "tok").commit();
        app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", 3).commit();
        activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
    }

    /** Opens the page's file input; returns what the page's callback received (one entry per answer). */
    private List<Uri[]> openChooser() {
        // Each call to the page's callback appends its argument, so the list size shows how many
        // answers the page got.
        List<Uri[]> answers = new ArrayList<>();
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"video/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            // The activity does not start this intent; answerChooser expects ACTION_OPEN_DOCUMENT
            // instead.
            @Override public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*");
            }
        };
        ValueCallback<Uri[]> callback = answers::add;
        // A true return means the activity kept the callback and will answer it later.
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, callback, params));
        return answers;
    }

    private void answerChooser(int resultCode, Intent data) {
        // Takes the oldest unread started-for-result intent, so a test must first read any earlier
        // one.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
    }

    @Test
    public void chosenUriGoesBackToThePageAndReadPermissionIsAsked() {
        List<Uri[]> answers = openChooser();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        assertArrayEquals(new String[]{"video/*", "audio/*"}, started.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));

        Uri video = Uri.parse("content://media/external/video/media/7");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(video));

        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[]{video}, answers.get(0));
        // The stored callback is cleared once it has been answered.
        assertNull(activity.fileChooserCallback);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // After a choice the activity asks for read permissions with request code 108, and
        // READ_MEDIA_VIDEO must be among them.
        assertEquals(108, asked.requestCode);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains("android.permission.READ_MEDIA_VIDEO"));
    }

    @Test
    public void secondChooserCancelAndDriveUriAnswerNull() {
        List<Uri[]> first = openChooser();
        // Opening a second chooser while one is pending answers the first with null at once, and
        // the second becomes the pending one.
        List<Uri[]> second = openChooser();
        assertEquals(1, first.size());
        assertNull(first.get(0));

        // Skips the first chooser's intent so answerChooser reaches the second.
        shadowOf(activity).getNextStartedActivityForResult();
        answerChooser(Activity.RESULT_CANCELED, null);
        assertEquals(1, second.size());
        assertNull(second.get(0));

        List<Uri[]> drive = openChooser();
        // A URI from a cloud document provider is refused: the page gets null and a French toast
        // is shown.
        answerChooser(Activity.RESULT_OK, new Intent().setData(
                Uri.parse("content://com.google.android.apps.docs.storage/document/acc%3D1%3Bdoc%3D2")));
        assertEquals(1, drive.size());
        assertNull(drive.get(0));
        assertEquals("Vous pouvez télécharger des vidéos stockées sur votre appareil uniquement...",
                ShadowToast.getTextOfLatestToast());
        // The first callback never gets a second answer.
        assertEquals(1, first.size());
    }

    private DownloadManager.Request download(String url, String disposition, String mime) {
        // Checks that each call enqueues exactly one request, then returns the newest one.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService("download"));
        int before = downloads.getRequestCount();
        DownloadListener listener = shadowOf(activity.webView).getDownloadListener();
        listener.onDownloadStart(url, "UA", disposition, mime, 100);
        assertEquals(before + 1, downloads.getRequestCount());
        return downloads.getRequest(downloads.getRequestCount() - 1);
    }

    @Test
    public void subtitleDownloadIsEnqueuedWithCookieAndItemName() {
        // A downloadVTT export link is saved as the last path part of itemId plus .vtt, here
        // abc12.vtt, with MIME text/plain. The cookie stored for that URL is sent as a Cookie
        // header.
        String url = "https://subtitles.example/export.php?action=downloadVTT&itemId=out/abc12";
        CookieManager.getInstance().setCookie(url, "PHPSESSID=s1");

        ShadowDownloadManager.ShadowRequest request = shadowOf(download(url, null, "application/octet-stream"));

        assertEquals(Uri.parse(url), request.getUri());
        assertEquals("text/plain", request.getMimeType());
        assertEquals("abc12.vtt", request.getDestination().getLastPathSegment());
        assertTrue(request.getRequestHeaders().contains(android.util.Pair.create("Cookie", "PHPSESSID=s1")));
        assertEquals("La vidéo est téléchargée dans le dossier de téléchargement du studio sur votre appareil",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoExportOtherFileAndInvalidUrl() {
        // A downloadSub export gives itemId plus .mp4 as video/mp4. Other links keep the server's
        // MIME type and take the file name from Content-Disposition.
        ShadowDownloadManager.ShadowRequest video = shadowOf(download(
                "https://subtitles.example/export.php?action=downloadSub&itemId=9", null, "application/octet-stream"));
        assertEquals("video/mp4", video.getMimeType());
        assertEquals("9.mp4", video.getDestination().getLastPathSegment());

        ShadowDownloadManager.ShadowRequest other = shadowOf(download(
                "https://subtitles.example/files/get.php", "attachment; filename=\"talk.mp3\"", "audio/mpeg"));
        assertEquals("audio/mpeg", other.getMimeType());
        assertEquals("talk.mp3", other.getDestination().getLastPathSegment());

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService("download"));
        // A non-http URL is only logged under Download Error, so the count stays at the two
        // earlier requests.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("ftp://x/y.mp4", "UA", null, "video/mp4", 1);
        assertEquals(2, downloads.getRequestCount());
        assertTrue(ShadowLog.getLogsForTag("Download Error").stream().anyMatch(l -> l.msg.equals("Invalid URL: ftp://x/y.mp4")));
    }
}
