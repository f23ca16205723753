/*
 * Runnable that the activity runs, choosing its work by kind. Kind 0 ends the page-load UI: it
 * dismisses a showing progress dialog and hides the action bar. Any other kind shows the action
 * bar, if there is one.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.ProgressDialog;

import androidx.appcompat.app.ActionBar;

/**
 * Kind 0 dismisses the progress dialog and hides the action bar, as onPageFinished does. Kind 1
 * shows the action bar.
 */
public final class HideRunnable implements Runnable {
    public final FullscreenActivity activity;
    public final int kind;

    public HideRunnable(FullscreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProgressDialog progressDialog = activity.progressDialog;
                // Nothing is dismissed while the activity is finishing. The action bar is hidden
                // only inside this branch, so with no showing dialog it is left as it is.
                if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
                    progressDialog.dismiss();
                    activity.hideActionBar();
                }
                return;
            default:
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                }
        }
    }
}
