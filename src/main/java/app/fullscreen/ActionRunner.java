/*
 * Runs one of three deferred actions chosen by mode, each acting on target with the int arg. Mode
 * 0 treats target as a JsBridge. It re-reads the stored "showAds" flag and shows the activity's
 * interstitial when arg, that flag and the launch count allow. It then attaches a
 * FullscreenAdCallback that keeps a link back to this runner. Mode 1 calls cancel(arg) on the s
 * field of a SystemForegroundService. Any other mode passes arg to z0 of the B of a date-picker
 * k_2's v RecyclerView.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import t1.p0_2;

public final class ActionRunner implements Runnable {
    /**
     * Selects the branch in run(). target must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final int arg;
    public ActionRunner(int arg, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                JsBridge bridge = (JsBridge) target;
                // Captured before the refresh below, so the log shows the in-memory value that the
                // preference read then replaces.
                int savedShowAds = bridge.activity.showAdsFlag;
                Log.d("WebView", "mInterstitialAd showAds: " + savedShowAds + " notFirstTime " + bridge.activity.launchCount
                        + " value " + arg);
                bridge.activity.showAdsFlag = bridge.activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE).getInt("showAds", 0); // update the value from the preferences
                // All three must hold: arg 1, stored flag 1 and launchCount above 1. For example,
                // launchCount 1 with both flags at 1 shows nothing.
                if (arg == 1 && bridge.activity.showAdsFlag == 1 && bridge.activity.launchCount > 1) {
                    if (bridge.activity.interstitialAd != null) {
                        bridge.activity.interstitialAd.show(bridge.activity);
                        Log.d("TAG", "The interstitial  ready .");
                        // The callback is set after show() and holds this runner, so its handlers
                        // can reach the activity through target.
                        bridge.activity.interstitialAd.setFullScreenContentCallback(new FullscreenAdCallback(this));
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                break;
            }
            case 1:
                ((SystemForegroundService) target).s.cancel(arg);
                break;
            default: {
                com.google.android.material.datepicker.k_2 picker = (com.google.android.material.datepicker.k_2) target;
                RecyclerView recyclerView = picker.v;
                boolean suppressed = recyclerView.L;
                // When L is true nothing happens. When B is null, only an error is logged and no
                // call is made.
                if (!suppressed) {
                    p0_2 layoutManager = recyclerView.B;
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. "
                                + "Call setLayoutManager with a non-null argument.");
                    } else {
                        layoutManager.z0(recyclerView, arg);
                    }
                }
                break;
            }
        }
    }
}
