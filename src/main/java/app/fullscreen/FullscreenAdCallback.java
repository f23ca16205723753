/*
 * Reacts to the lifecycle of the interstitial shown by ActionRunner mode 0, reaching the activity
 * through runner.target cast to JsBridge. On dismissal it clears the shown ad and starts loading a
 * new one, handing the result to AdLoadCallback. On a failure to show, it only clears the ad.
 * Click, impression and shown events are only logged.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FullscreenAdCallback extends FullScreenContentCallback {
    public final ActionRunner runner;

    public FullscreenAdCallback(ActionRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void onAdClicked() {
        Log.d("FullscreenActivity", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("FullscreenActivity", "Ad dismissed fullscreen content.");
        // The shown ad is cleared before the reload, so ActionRunner finds null and only logs
        // until interstitialAd is assigned again.
        ActionRunner runner = this.runner;
        ((JsBridge) runner.target).activity.interstitialAd = null;
        // load an ad.
        FullscreenActivity activity = ((JsBridge) runner.target).activity;
        // A fresh default request is built for each reload after a dismissal.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new AdLoadCallback(this, 1));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, no new load starts here, so after a failed show the field stays null.
        Log.e("FullscreenActivity", "Ad failed to show fullscreen content.");
        ((JsBridge) this.runner.target).activity.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d("FullscreenActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("FullscreenActivity", "Ad showed fullscreen content.");
    }
}
