/*
 * Exposes methods that page JavaScript in the activity's WebView calls to push values into the
 * app. Two of them store values in the "AdsPref" preferences only when they differ from what is
 * saved: the ad flag, which is also mirrored in an activity field, and a user ID. A third builds
 * and shows a full-screen language picker on the UI thread. The fourth posts an ActionRunner that
 * may show an interstitial, and schedules a ReloadRunnable 30 seconds later when the activity's
 * rated flag is 0.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;
import amer.alomari.ArabicVideoSubtitleGenerator.R;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;

public final class JsBridge {
    public final FullscreenActivity activity;

    public JsBridge(FullscreenActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void receiveValueFromPHP(int value) {
        FullscreenActivity activity = this.activity;
        SharedPreferences preferences = activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Reloading the stored flag first makes the comparison below test against persisted state,
        // not whatever the field held before.
        activity.showAdsFlag = preferences.getInt("showAds", 0);
        // Writes only on change. apply() persists asynchronously. The field then holds the received
        // value.
        if (activity.showAdsFlag != value) {
            editor.putInt("showAds", value);
            editor.apply();
        }
        activity.showAdsFlag = value;
        Log.d("WebView", "Received value from PHP: " + activity.showAdsFlag);
    }


    @JavascriptInterface
    public void receiveUserIdFromPHP(String userID) {
        SharedPreferences preferences = this.activity.getSharedPreferences("AdsPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // This is null when no ID has been saved yet, so equals() is false and the first ID
        // received is written.
        String savedUserID = preferences.getString("userID", null);

        // userID must be non-null, since equals is called on it.
        if (!userID.equals(savedUserID)) {
            editor.putString("userID", userID);
            editor.apply();
        }
        Log.d("WebView", "Received userID from PHP: " + userID + " saved ID is " + savedUserID);
    }

    @JavascriptInterface
    public void receiveLangFromPHP() {
        FullscreenActivity activity = this.activity;
        System.out.println("Why we are here?");
        // The bridge is called on WebView's JavaScript thread, so the picker is built and shown on
        // the UI thread.
        activity.runOnUiThread(() -> {
            // full-screen, transparent language picker
            activity.languageDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            activity.languageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.languageDialog.setContentView(R.layout.lang_dialog);
            // With cancel and outside-touch dismissal off, neither the back key nor a tap outside
            // the window closes the picker.
            activity.languageDialog.setCancelable(false);
            activity.languageDialog.setCanceledOnTouchOutside(false);
            // These ids must exist in lang_dialog, or findViewById returns null and setting the
            // listener throws.
            Button arButton = activity.languageDialog.findViewById(R.id.btnAr);
            Button enButton = activity.languageDialog.findViewById(R.id.btnEn);
            Button frButton = activity.languageDialog.findViewById(R.id.btnFr);
            Button esButton = activity.languageDialog.findViewById(R.id.btnEs);
            Button trButton = activity.languageDialog.findViewById(R.id.btnTr);
            // Each language button gets its own ClickDispatcher code, 12 to 16.
            arButton.setOnClickListener(new ClickDispatcher(activity, 12));
            enButton.setOnClickListener(new ClickDispatcher(activity, 13));
            frButton.setOnClickListener(new ClickDispatcher(activity, 14));
            esButton.setOnClickListener(new ClickDispatcher(activity, 15));
            trButton.setOnClickListener(new ClickDispatcher(activity, 16));
            activity.languageDialog.show();
        });
    }
    @JavascriptInterface
    public void receiveShowAdsFromPHP(int value) {
        // Mode 0 runs on the UI thread because it reads activity fields and shows the ad. arg
        // carries the page's value.
        ActionRunner runnable = new ActionRunner(value, 0, this);
        this.activity.runOnUiThread(runnable);
        if (this.activity.ratedFlag == 0) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // 30*1000 ms is a 30-second delay on the main looper. It is posted on every call while
            // ratedFlag is 0, so repeated calls queue several.
            mainHandler.postDelayed(new ReloadRunnable(this, 2), 30*1000);
        }
    }
}
