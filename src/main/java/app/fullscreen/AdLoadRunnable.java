/*
 * Delayed task posted by AdLoadCallback after a failed load of kind 0; it sends a fresh default
 * AdRequest to the activity's adView.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import com.google.android.gms.ads.AdRequest;

public final class AdLoadRunnable implements Runnable {

    public final AdLoadCallback adLoadCallback;

    public AdLoadRunnable(AdLoadCallback adLoadCallback) {
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public final void run() {
        // Casts owner straight to FullscreenActivity, so it only works with callbacks of kind 0.
        FullscreenActivity activity = (FullscreenActivity) adLoadCallback.owner;
        activity.adView.loadAd(new AdRequest.Builder().build());
    }
}
