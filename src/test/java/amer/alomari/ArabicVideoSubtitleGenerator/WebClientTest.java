/*
 * Robolectric tests that drive the WebView client of FullscreenActivity by hand, calling its
 * callbacks the way a WebView would and checking the activity's fields, shared preferences,
 * started intents, toasts and the shadow WebView. Each test first stores an ads flag, a push token
 * and the stored language 3, whose French strings the assertions expect, and then builds the
 * activity through setup(). The tests cover deep links and push URLs, link routing, the progress
 * dialog and banner, error retries, serving assets from the app, recreation, and lifecycle pauses.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.*;
import android.widget.TextView;

import app.fullscreen.ClickDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.time.Duration;

/** The activity's WebView client, played from the WebView's side. */
@RunWith(RobolectricTestRunner.class)
public class WebClientTest {
    /**
     * The Robolectric application, shared by the activity, the preferences and the shadows that
     * record started activities and installed packages.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The preferences are committed synchronously before setup() runs onCreate through onResume,
     * so the activity finds them as it starts.
     */
    private ActivityController<FullscreenActivity> launch(Intent intent, int showAds) {
        app.getSharedPreferences("AdsPref", 0).edit().putString("firebaseToken", "tok").putInt("showAds", showAds).commit();
        app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", 3).commit();
        return Robolectric.buildActivity(FullscreenActivity.class, intent).setup();
    }

    /**
     * No intent and the ads flag 0, the baseline every other test builds on.
     */
    private FullscreenActivity start() { return launch(null, 0).get(); }

    /**
     * Reads back the client that the activity installed on its WebView, so tests call the real
     * callbacks rather than a copy.
     */
    private static WebViewClient client(FullscreenActivity a) { return shadowOf(a.webView).getWebViewClient(); }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // A dynamic proxy answers only getUrl and isForMainFrame; any other method returns null,
        // so a method with a primitive return, such as hasGesture, would throw
        // NullPointerException on unboxing.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, args) ->
                        m.getName().equals("getUrl") ? Uri.parse(url) : m.getName().equals("isForMainFrame") ? mainFrame : null);
    }

    /**
     * Only the error code and the main-frame flag vary; the URL and description are fixed.
     */
    private static void error(FullscreenActivity a, int code, boolean mainFrame) {
        client(a).onReceivedError(a.webView, request("https://subtitles.example/p", mainFrame), new WebResourceError() {
            @Override public int getErrorCode() { return code; }
            @Override public CharSequence getDescription() { return "net::ERR"; }
        });
    }

    /**
     * False as well when no error dialog was ever created.
     */
    private static boolean errorDialogShown(FullscreenActivity a) { return a.errorDialog != null && a.errorDialog.isShowing(); }

    @Test
    public void deepLinkLoadsTheSitePage() {
        // The custom scheme becomes https, and appVersion is appended with & because the link
        // already has a query.
        FullscreenActivity a = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("videosub://subtitles.example/p.php?x=1")), 0).get();
        assertEquals("https://subtitles.example/p.php?x=1&appVersion=245", shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void notificationUrlLoadsAndOffSiteLinkIsIgnored() {
        // A push URL with no scheme is loaded with https added.
        Intent push = new Intent().putExtra("url", "subtitles.example/x");
        assertEquals("https://subtitles.example/x", shadowOf(launch(push, 0).get().webView).getLastLoadedUrl());
        // A host that only begins with the site's host is not trusted, so the index page loads
        // instead.
        Intent off = new Intent(Intent.ACTION_VIEW, Uri.parse("videosub://subtitles.example.evil.test/p?x=1"));
        assertTrue(shadowOf(launch(off, 0).get().webView).getLastLoadedUrl().startsWith("https://subtitles.example/index.php?"));
    }

    @Test
    public void linksStoreLanguageLeaveTheAppAndMarketReloads() {
        FullscreenActivity a = start();
        WebViewClient c = client(a);
        // False lets the WebView load the page itself; the webLang parameter alone changes the
        // stored language, from 3 to 4.
        assertFalse(c.shouldOverrideUrlLoading(a.webView, "https://subtitles.example/index.php?webLang=es"));
        assertEquals(4, app.getSharedPreferences("Language", 0).getInt("isEnglish", 0));

        // True means the app handled it: exactly one ACTION_VIEW intent is started with the
        // original link, as the following assertNull confirms.
        assertTrue(c.shouldOverrideUrlLoading(a.webView, "tg://resolve?domain=x"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " tg://resolve?domain=x", view.getAction() + " " + view.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());

        String market = "market://details?id=com.example.ArabicVideoSubtitleGenerator";
        assertTrue(c.shouldOverrideUrlLoading(a.webView, market));
        assertEquals(market, shadowOf(app).getNextStartedActivity().getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Within five seconds of main-looper time after the store link, the WebView is sent to the
        // web app URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("https://webapp.example", shadowOf(a.webView).getLastLoadedUrl());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when nothing
        // resolves the intent; the store link must still report true without crashing.
        shadowOf(app).checkActivities(true); // no store app on the device
        assertTrue(c.shouldOverrideUrlLoading(a.webView, market));
    }

    @Test
    public void missingAppGivesLocalizedToastInstalledAppOpens() {
        FullscreenActivity a = start();
        // With no app installed for the scheme, a toast in the stored language appears and nothing
        // is started.
        assertTrue(client(a).shouldOverrideUrlLoading(a.webView, "whatsapp://send?text=hi"));
        assertEquals("Cette application n'est pas install\u00e9e sur votre mobile", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Installing this package is enough for the fb link to be opened by intent.
        PackageInfo fb = new PackageInfo();
        fb.packageName = "com.facebook.lite";
        shadowOf(app.getPackageManager()).installPackage(fb);
        assertTrue(client(a).shouldOverrideUrlLoading(a.webView, "fb://page/1"));
        assertEquals("fb://page/1", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void pageStartShowsProgressAndBannerFinishLogsAndDismisses() {
        // Ads flag 1, so the banner should be shown on an ordinary page.
        FullscreenActivity a = launch(null, 1).get();
        client(a).onPageStarted(a.webView, "https://subtitles.example/p", null);
        assertTrue(a.progressDialog.isShowing());
        assertEquals(View.VISIBLE, a.adView.getVisibility());

        client(a).onPageFinished(a.webView, "https://subtitles.example/p");
        assertFalse(a.progressDialog.isShowing());
        // Starting and finishing a page writes two log lines under the tag FA.
        assertEquals(2, ShadowLog.getLogsForTag("FA").size());
    }

    @Test
    public void bannerFollowsShowAdsAndPageAndTimerDismisses() {
        FullscreenActivity a = launch(null, 1).get();
        // The subscribe page hides the banner even with the ads flag 1.
        client(a).onPageStarted(a.webView, "https://captions-service.example/?action=subscribe", null);
        assertEquals(View.GONE, a.adView.getVisibility());
        // The flag is read again at each page start, so turning it to 0 hides a banner that was
        // made visible.
        app.getSharedPreferences("AdsPref", 0).edit().putInt("showAds", 0).commit();
        a.adView.setVisibility(View.VISIBLE);
        client(a).onPageStarted(a.webView, "https://subtitles.example/p", null);
        assertEquals(View.GONE, a.adView.getVisibility());

        assertTrue(a.progressDialog.isShowing());
        // With no page finish, the 120-second timer alone closes the progress dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void timeoutIsRetriedThreeTimesThenLocalizedDialog() {
        FullscreenActivity a = start();
        ShadowWebView web = shadowOf(a.webView);
        WebViewClient c = client(a);
        // Trace: after errors 1, 2 and 3 the reload count is 1, 2 and 3; the fourth error adds no
        // reload and leaves the dialog shown.
        for (int i = 1; i <= 4; i++) { // a failed load still starts and finishes
            assertFalse(errorDialogShown(a));
            c.onPageStarted(a.webView, "https://subtitles.example/p", null);
            error(a, -8, true);
            c.onPageFinished(a.webView, "https://subtitles.example/p");
            assertEquals(Math.min(i, 3), web.getReloadInvocations());
        }
        assertTrue(errorDialogShown(a));
        // Title and button text come in the stored language, French here.
        assertEquals("Erreur lors du chargement de l'application", ((TextView) a.errorDialog.findViewById(R.id.txtTitleImo)).getText());
        View retry = a.errorDialog.findViewById(R.id.btnretry);
        assertEquals("Recommencez", ((TextView) retry).getText());
        assertEquals(11, ((ClickDispatcher) shadowOf(retry).getOnClickListener()).action);

        // A start and finish with no error between them resets the retry count, so the next
        // timeout reloads again, giving four in total.
        a.errorDialog.dismiss();
        c.onPageStarted(a.webView, "https://subtitles.example/p", null);
        c.onPageFinished(a.webView, "https://subtitles.example/p");
        error(a, -8, true); // a good load starts the count again
        assertEquals(4, web.getReloadInvocations());
    }

    @Test
    public void offlineOtherCodesAndSubframesAreNotRetried() {
        FullscreenActivity a = start();
        // Codes -6 and -2 are the platform's connect and host-lookup errors; a subframe error is
        // ignored altogether.
        error(a, -6, false);
        assertFalse(errorDialogShown(a));
        // A host-lookup failure on the main frame shows the dialog at once, without retrying.
        error(a, -2, true);
        assertTrue(errorDialogShown(a));
        a.errorDialog.dismiss();
        // With no active network, even a connect error on the main frame shows the dialog.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        error(a, -6, true);
        assertTrue(errorDialogShown(a));
        // None of these errors triggered a reload.
        assertEquals(0, shadowOf(a.webView).getReloadInvocations());
    }

    @Test
    public void siteAssetsAreServedFromTheApp() throws Exception {
        FullscreenActivity a = start();
        String url = "https://subtitles.example/assets/img/how_to_translate.jpeg";
        // A path under /assets on the site's host is answered from the app with the file's MIME
        // type; 0xFF is the first byte of any JPEG.
        WebResourceResponse r = client(a).shouldInterceptRequest(a.webView, request(url, false));
        assertEquals("image/jpeg", r.getMimeType());
        assertEquals(0xFF, r.getData().read());
    }

    @Test
    public void missingAssetFaviconAndOtherHosts() {
        FullscreenActivity a = start();
        WebViewClient c = client(a);
        // A missing asset still returns a response, with null data, so the WebView does not fetch
        // it from the network.
        assertNull(c.shouldInterceptRequest(a.webView, request("https://subtitles.example/assets/none.js", false)).getData());
        WebResourceResponse icon = c.shouldInterceptRequest(a.webView, request("https://subtitles.example/favicon.ico", false));
        assertEquals("image/png", icon.getMimeType());
        assertNull(icon.getData());
        // A different host, even a subdomain, gets null, which lets the WebView load it normally.
        assertNull(c.shouldInterceptRequest(a.webView, request("https://cdn.subtitles.example/assets/a.css", false)));
    }

    @Test
    public void recreationRestoresUrlAndWebViewState() {
        ActivityController<FullscreenActivity> controller = launch(null, 0);
        FullscreenActivity a = controller.get();
        String page = "https://subtitles.example/page2.php";
        // Allowing the link records it as currentUrl; the history entry gives the WebView a saved
        // state that recreation can restore.
        assertFalse(client(a).shouldOverrideUrlLoading(a.webView, page));
        shadowOf(a.webView).pushEntryToHistory(page);

        // recreate() runs save and restore state on a new activity instance.
        FullscreenActivity b = controller.recreate().get();
        assertEquals(page, b.currentUrl);
        assertEquals(page, b.webView.copyBackForwardList().getCurrentItem().getUrl());
    }

    @Test
    public void touchPauseResumeLeaveAndDestroy() {
        ActivityController<FullscreenActivity> controller = launch(null, 0);
        FullscreenActivity a = controller.get();
        a.getActionBar().show();
        // Any touch on the WebView hides the action bar.
        a.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(a.getActionBar().isShowing());

        a.startPlayback("v", "7", "mp4", "1");
        g4.e0_2 player = a.player;
        assertTrue(player.isPlaying());
        ShadowWebView web = shadowOf(a.webView);
        assertTrue(web.wasOnResumeCalled());
        assertFalse(web.wasOnPauseCalled());
        // Leaving the app and pausing stop playback and pause the WebView; a later resume clears
        // leftApp.
        controller.userLeaving().pause();
        assertFalse(player.isPlaying());
        assertTrue(web.wasOnPauseCalled());
        controller.resume();
        assertFalse(a.leftApp);

        // Destroying releases the player and destroys the WebView.
        controller.pause().stop().destroy();
        assertTrue(player.released);
        assertTrue(web.wasDestroyCalled());
    }
}
