/*
 * Turns each tap on one of the fullscreen activity's controls into a single action picked by an
 * integer fixed at construction. The actions are dismissing a dialog, opening this app's system
 * settings page, showing a notice or switching language in one of five locales, stepping the
 * subtitle size, leaving full screen, flipping the screen orientation, or restarting the app. Each
 * instance holds only its activity and its action code, and reads or changes the activity's fields
 * directly. Many dispatchers can therefore share one activity's dialogs, player and views. Any
 * code above 16, and any negative code, falls to the default branch, which dismisses the rating
 * dialog.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/** Click handler for the controls of {@link FullscreenActivity}, chosen by {@link #action}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 16 each have their own branch, and every other
     * value takes the default.
     */
    public final int action;
    public final FullscreenActivity activity;

    public ClickDispatcher(FullscreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FullscreenActivity fullscreenActivity = this.activity;
        switch (action) {
            case 0: {
                Dialog dialog = fullscreenActivity.customDialog;
                // The dismiss runs only when the dialog exists, is on screen and the activity is
                // not finishing. Otherwise the tap does nothing.
                if (dialog != null && dialog.isShowing() && !fullscreenActivity.isFinishing()) {
                    fullscreenActivity.customDialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                // Unlike action 0, this branch goes on to open the settings page whether or not a
                // dialog was dismissed.
                Dialog dialog = fullscreenActivity.customDialog;
                if (dialog != null && dialog.isShowing() && !fullscreenActivity.isFinishing()) {
                    fullscreenActivity.customDialog.dismiss();

                }
                Intent intent = new Intent();
                // The data must be a package: URI built from this app's own package name, so the
                // system opens the details screen of this app rather than of another one.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", fullscreenActivity.getPackageName(), null);
                intent.setData(uri);
                fullscreenActivity.startActivity(intent);
                return;
            }
            case 2: {
                // Actions 2 to 6 pair a language index with a wait message in that language and
                // its language code: index 2 is Arabic, 1 English, 3 French, 4 Spanish and 5
                // Turkish. Actions 12 to 16 pass the same pairs to switchLanguage.
                fullscreenActivity.showNotificationDialog(2, "الرجاء الانتظار ، تتم معالجة طلبك...", "ar");
                return;
            }
            case 3: {
                fullscreenActivity.showNotificationDialog(1, "Please wait for page to load...", "en");
                return;
            }
            case 4: {
                fullscreenActivity.showNotificationDialog(3, "Veuillez attendre que la page se charge...", "fr");
                return;
            }
            case 5: {
                fullscreenActivity.showNotificationDialog(4, "Por favor espere a que cargue la página...", "es");
                return;
            }
            case 6: {
                fullscreenActivity.showNotificationDialog(5, "Lütfen sayfanın yüklenmesini bekleyin...", "tr");
                return;
            }
            case 7: {
                // Actions 7 and 8 pass the same step of 5 with opposite signs, so each tap grows
                // or shrinks the subtitles by one equal step.
                fullscreenActivity.adjustSubtitleSize(5);
                return;
            }
            case 8: {
                fullscreenActivity.adjustSubtitleSize(-5);
                return;
            }
            case 9: {
                // Back to portrait, and full screen is left as onKeyDown's back does.
                fullscreenActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullscreenActivity.isFullscreen = false;
                StyledPlayerView styledPlayerView = fullscreenActivity.playerView;
                if (styledPlayerView != null) {
                    styledPlayerView.setVisibility(View.INVISIBLE);
                    // The player is only stopped here. Release happens at the end, after every
                    // view has been hidden, and the field is then set to null so the released
                    // instance is not reached through the activity again.
                    if (fullscreenActivity.player != null) {
                        fullscreenActivity.player.stop();
                    }
                }
                View webView = fullscreenActivity.webView;
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
                View closeButton = fullscreenActivity.closeButton;
                if (closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }
                View rotateButton = fullscreenActivity.rotateButton;
                if (rotateButton != null) {
                    rotateButton.setVisibility(View.INVISIBLE);
                    fullscreenActivity.fontSizeUpButton.setVisibility(View.INVISIBLE);
                    fullscreenActivity.fontSizeDownButton.setVisibility(View.INVISIBLE);
                }
                if (fullscreenActivity.player != null) {
                    fullscreenActivity.player.release();
                    fullscreenActivity.player = null;
                    return;
                }
                return;
            }
            case 10: {
                // Portrait toggles to landscape, and any other orientation goes to portrait.
                if (fullscreenActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    fullscreenActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    return;
                } else {
                    fullscreenActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
            }
            case 11: {
                // Restart the app from its launch activity
                Context applicationContext = fullscreenActivity.getApplicationContext();
                // makeRestartActivityTask builds an intent that clears the task and starts the
                // package's launch activity as its new root. It is started from the application
                // context, and the process then exits with status 0 so the app comes back in a
                // fresh process.
                applicationContext.startActivity(Intent.makeRestartActivityTask(applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName()).getComponent()));
                Runtime.getRuntime().exit(0);
                Dialog dialog = fullscreenActivity.errorDialog;
                if (dialog != null && dialog.isShowing() && !fullscreenActivity.isFinishing()) {
                    fullscreenActivity.errorDialog.dismiss();
                    return;
                }
                return;
            }
            case 12: {
                fullscreenActivity.switchLanguage(2, "الرجاء الانتظار ، تتم معالجة طلبك...", "ar");
                return;
            }
            case 13: {
                fullscreenActivity.switchLanguage(1, "Please wait for page to load...", "en");
                return;
            }
            case 14: {
                fullscreenActivity.switchLanguage(3, "Veuillez attendre que la page se charge...", "fr");
                return;
            }
            case 15: {
                fullscreenActivity.switchLanguage(4, "Por favor espere a que cargue la página...", "es");
                return;
            }
            case 16: {
                fullscreenActivity.switchLanguage(5, "Lütfen sayfanın yüklenmesini bekleyin...", "tr");
                return;
            }
            default: {
                // Uses the same guarded dismiss as action 0, applied to the rating dialog.
                Dialog dialog = fullscreenActivity.ratingDialog;
                if (dialog != null && dialog.isShowing() && !fullscreenActivity.isFinishing()) {
                    fullscreenActivity.ratingDialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
