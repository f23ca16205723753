/*
 * Receives interstitial ad load results and records them on the FullscreenActivity. The activity
 * is reached either directly or through a FullscreenAdCallback's JsBridge, depending on kind. A
 * successful load stores the ad in interstitialAd. A failure clears it, and for kind 0 it also
 * schedules an AdLoadRunnable to run five seconds later.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * With kind 0 the owner is the FullscreenActivity. With any other kind it is a
 * FullscreenAdCallback whose runner target is a JsBridge.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Decides how owner is cast in every callback, so it must match the owner's real type or the
     * casts throw ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public AdLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both branches end in the same assignment and differ only in how the activity is found. Any
     * kind other than 0 takes the default branch, so its owner must be a FullscreenAdCallback.
     */
    public final void handleAdLoaded(InterstitialAd ad) {
        switch (kind) {
            case 0: {
                FullscreenActivity activity = (FullscreenActivity) owner;
                activity.interstitialAd = ad;
                Log.i("FullscreenActivity", "onAdLoaded");
                return;
            }
            default: {
                JsBridge ref = (JsBridge) ((FullscreenAdCallback) owner).runner.target;
                FullscreenActivity fullscreen = ref.activity;
                fullscreen.interstitialAd = ad;
                Log.i("FullscreenActivity", "onAdLoaded");
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0:
                FullscreenActivity fullscreen = (FullscreenActivity) owner;
                // new Handler() binds to the calling thread's Looper, so this callback must run on
                // a Looper thread. The runnable fires after 5000 ms and reuses this callback's
                // owner.
                new Handler().postDelayed(new AdLoadRunnable(this), 5000);
                Log.d("FullscreenActivity", error.toString());
                fullscreen.interstitialAd = null;
                return;
            // On this path only the ad is cleared and the message logged, with no delayed reload
            // scheduled.
            default:
                JsBridge ref = (JsBridge) ((FullscreenAdCallback) owner).runner.target;
                FullscreenActivity fullscreen2 = ref.activity;
                fullscreen2.interstitialAd = null;
                final String errorMessage = error.getMessage();
                Log.i("FullscreenActivity", errorMessage);
                return;
        }
    }

    /**
     * Both cases delegate to handleAdLoaded, which does its own switch on kind.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (kind) {
            case 0: {
                handleAdLoaded(ad);
                return;
            }
            default: {
                handleAdLoaded(ad);
                return;
            }
        }
    }
}
