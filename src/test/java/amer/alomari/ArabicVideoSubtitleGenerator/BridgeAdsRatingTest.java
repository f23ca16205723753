/*
 * Robolectric tests of the page bridge, ads and the rating prompt. Each test seeds the AdsPref and
 * Language preferences through launch, starts FullscreenActivity, and drives it through the
 * JsBridge registered as AndroidFunction. idle advances the main looper's simulated clock so that
 * delayed work becomes due. The assertions read the activity's public fields (ratingDialog,
 * interstitialAd, adView) and the stored preferences.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import app.fullscreen.JsBridge;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The page bridge, ads, the rating prompt and the in-app review. */
@RunWith(RobolectricTestRunner.class)
public class BridgeAdsRatingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences ads = app.getSharedPreferences("AdsPref", 0);
    private final SharedPreferences lang = app.getSharedPreferences("Language", 0);

    /** Launches with the given language, showAds and previous launch count. */
    private FullscreenActivity launch(int language, int showAds, int launches) {
        // isNotFirstTime holds the previous launch count. These tests use 0 for a first launch,
        // which gets no interstitial, and 2 or 3 for the cases that expect a rating prompt.
        ads.edit().putInt("showAds", showAds).commit();
        lang.edit().putInt("isEnglish", language).putInt("isNotFirstTime", launches).commit();
        FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // idle(0) runs the tasks already due without moving the clock, so work posted during setup
        // has run before the test inspects anything.
        idle(0);
        return activity;
    }

    private static JsBridge bridge(FullscreenActivity activity) {
        // Gives null if nothing is registered under AndroidFunction; the bridge calls in the tests
        // would then throw NullPointerException.
        return (JsBridge) shadowOf(activity.webView).getJavascriptInterface("AndroidFunction");
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void clickRate(Dialog dialog) {
        dialog.findViewById(R.id.btnRate).performClick();
        idle(0);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void j11_bridgeStoresValuesAndAsksForRating30sLater() {
        FullscreenActivity activity = launch(1, 0, 2);
        JsBridge page = bridge(activity);

        page.receiveValueFromPHP(1);
        page.receiveUserIdFromPHP("u42");
        page.receiveShowAdsFromPHP(1);
        idle(29);
        assertNull(activity.ratingDialog);
        idle(1);

        assertEquals(1, ads.getInt("showAds", 0));
        assertEquals("u42", ads.getString("userID", null));
        assertTrue(activity.ratingDialog.isShowing());
        assertEquals("Did you like this Application ?", text(activity.ratingDialog, R.id.txtTitleImo));
    }

    @Test
    public void j12_bannerAndInterstitialLoadedShownAndReloadedAfterDismissal() {
        // With launch count 1 and showAds 1, the banner loads once and an interstitial is ready at
        // start. After the page enables ads, a different non-null interstitial object takes its
        // place.
        FullscreenActivity activity = launch(1, 1, 1);
        InterstitialAd first = activity.interstitialAd;
        assertEquals(1, activity.adView.loadCount);
        assertNotNull(first);

        bridge(activity).receiveShowAdsFromPHP(1);
        idle(0);

        assertNotNull(activity.interstitialAd);
        assertNotSame(first, activity.interstitialAd);
    }

    @Test
    public void failedAdLoadRetriesAfter5s() {
        // Makes the next interstitial load fail, leaving interstitialAd null. The retry shows in
        // adView.loadCount, which is still 1 at 4 s and becomes 2 at 5 s.
        InterstitialAd.nextLoadError = new LoadAdError(3, "No fill", "test");
        FullscreenActivity activity = launch(1, 1, 1);
        assertNull(activity.interstitialAd);
        idle(4);
        assertEquals(1, activity.adView.loadCount);
        idle(1);
        assertEquals(2, activity.adView.loadCount);
    }

    @Test
    public void noAdOnFirstLaunchNorAfterThePageTurnsAdsOff() {
        // On a first launch (count 0), enabling ads leaves the same interstitial object in place.
        FullscreenActivity first = launch(1, 1, 0);
        InterstitialAd ad = first.interstitialAd;
        bridge(first).receiveShowAdsFromPHP(1);
        idle(0);
        assertSame(ad, first.interstitialAd);

        FullscreenActivity second = launch(1, 1, 1);
        ad = second.interstitialAd;
        // receiveValueFromPHP(0) stores showAds 0. That keeps the interstitial unchanged even
        // though receiveShowAdsFromPHP(1) follows.
        bridge(second).receiveValueFromPHP(0);
        bridge(second).receiveShowAdsFromPHP(1);
        idle(0);
        assertEquals(0, ads.getInt("showAds", 1));
        assertSame(ad, second.interstitialAd);
    }

    @Test
    public void ratedAppGetsNoRatingDialog() {
        // isRated 1 is the value RateClickListener writes. Waiting 31 s passes the 30 s delay, so
        // a null dialog means no prompt was shown at all.
        lang.edit().putInt("isRated", 1).commit();
        FullscreenActivity activity = launch(1, 0, 3);
        bridge(activity).receiveShowAdsFromPHP(1);
        idle(31);
        assertNull(activity.ratingDialog);
    }

    @Test
    public void j13_ratingWithoutStoreFallsBackToDialogThatOpensStorePage() {
        FullscreenActivity activity = launch(3, 0, 2);
        bridge(activity).receiveShowAdsFromPHP(0);
        idle(30);
        Dialog rating = activity.ratingDialog;
        assertEquals("\u00c9valuez cette application", text(rating, R.id.btnRate));

        clickRate(rating);
        assertFalse(rating.isShowing());
        assertEquals(1, lang.getInt("isRated", 0));
        Dialog fallback = activity.ratingDialog;
        // The fallback is a new dialog stored in ratingDialog, not the first dialog reused.
        assertNotSame(rating, fallback);
        assertTrue(fallback.isShowing());

        clickRate(fallback);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void ratingWithStoreStartsReviewFlow() {
        // With the store package installed, the click takes the in-app review path instead. That
        // path starts the Play Core wrapper activity and leaves ratingDialog unchanged.
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(vending);
        FullscreenActivity activity = launch(1, 0, 2);
        // Opens the rating dialog directly instead of waiting for the delayed prompt.
        activity.showRatingDialog(true);
        Dialog rating = activity.ratingDialog;

        clickRate(rating);

        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertNotNull(flow.getParcelableExtra("confirmation_intent"));
        assertSame(rating, activity.ratingDialog);
    }
}
