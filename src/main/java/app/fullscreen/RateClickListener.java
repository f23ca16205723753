package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The rating dialog's button: it closes the dialog, stores isRated and asks for the in-app review
 * (useInAppReview) or opens the app's store page.
 */
public final class RateClickListener implements View.OnClickListener {
    public final FullscreenActivity activity;
    public final boolean useInAppReview;

    public RateClickListener(FullscreenActivity activity, boolean useInAppReview) {
        this.activity = activity;
        this.useInAppReview = useInAppReview;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = activity.ratingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The flag is written before either branch, so the app counts as rated even if the review
        // flow or the store launch does not finish.
        activity.getApplicationContext().getSharedPreferences("Language", Context.MODE_PRIVATE).edit().putInt("isRated", 1).apply();
        if (useInAppReview) {
            activity.requestInAppReview();
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
