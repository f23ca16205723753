/*
 * Checks under Robolectric how FullscreenActivity starts: which URL its WebView loads and where
 * the push token in that URL comes from. Each test writes the AdsPref and Language preferences
 * before setup(), because the activity reads them while it is created. With a saved token the load
 * happens at once. Without one, the test polls the main looper until a fetched token appears in
 * AdsPref. Without the Play services package installed, nothing is loaded and no token is saved.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The launch loads the site with the saved or fetched token. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers a package named com.google.android.gms with the shadow package manager. The
     * token-fetch test needs it; the last test leaves it out to show that nothing loads without
     * it.
     */
    private void installPlayServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(gms);
    }

    @Test
    public void savedTokenAndLanguageLoadSiteUrl() {
        app.getSharedPreferences("AdsPref", 0).edit().putString("firebaseToken", "tok123").commit();
        // The test expects isEnglish 3 to give webLang=fr and isNotFirstTime 4 to be written back
        // as 5 once launch is done.
        app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", 3).putInt("isNotFirstTime", 4).commit();

        FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();

        ShadowWebView webView = shadowOf(activity.webView);
        // The query carries the saved token as device_id and the language chosen by isEnglish; the
        // extra X-Requested-With header must carry the value asserted on the next line.
        assertEquals("https://subtitles.example/index.php?source=android&device_id=tok123&appVersion=245"
                + "&SDKNotSupportedGLogin=N&webLang=fr", webView.getLastLoadedUrl());
        assertEquals("com.example.videosubtitles", webView.getLastAdditionalHttpHeaders().get("X-Requested-With"));
        assertTrue(webView.getJavascriptInterface("AndroidFunction") instanceof app.fullscreen.JsBridge);
        // Launch must also enqueue unique work named checkTokenWork, so the token check is
        // scheduled on every start.
        assertTrue(androidx.work.impl.WorkManagerImpl.getInstance(app).uniqueWork.containsKey("checkTokenWork"));
        assertEquals(5, app.getSharedPreferences("Language", 0).getInt("isNotFirstTime", 0));
    }

    @Test
    public void withoutSavedTokenTheFcmTokenIsFetchedSavedAndUsed() throws InterruptedException {
        installPlayServices();
        app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", 1).commit();

        FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // The fetch completes off the main thread, so the loop polls at most 200 times, sleeping
        // 10 ms and draining the main looper each time (about 2 s). It stops as soon as AdsPref
        // holds a token.
        String token = null;
        for (int i = 0; i < 200 && token == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            token = app.getSharedPreferences("AdsPref", 0).getString("firebaseToken", null);
        }

        assertNotNull(token);
        // The fetched token must also sit in the activity field and serve as device_id, and
        // isEnglish 1 gives webLang=en.
        assertEquals(token, activity.firebaseToken);
        assertEquals("https://subtitles.example/index.php?source=android&device_id=" + token
                + "&appVersion=245&SDKNotSupportedGLogin=N&webLang=en", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void withoutPlayServicesNothingIsLoaded() {
        FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // Running one second of main-looper time lets any posted work run, so the null checks show
        // the load was skipped and not merely late.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        assertNull(app.getSharedPreferences("AdsPref", 0).getString("firebaseToken", null));
    }
}
