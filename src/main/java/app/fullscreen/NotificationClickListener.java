package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The permission dialog's button: it closes the dialog, stores the chosen language, asks for the
 * permissions and loads the site in that language.
 */
public final class NotificationClickListener implements View.OnClickListener {
    public final FullscreenActivity activity;
    public final String url;
    public final int option;

    public NotificationClickListener(FullscreenActivity activity, String url, int option) {
        this.activity = activity;
        this.url = url;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = activity.notificationDialog;
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        activity.getApplicationContext().getSharedPreferences("Language", Context.MODE_PRIVATE).edit().putInt("isEnglish", option).apply();
        // 101 is one of the request codes onRequestPermissionsResult handles.
        activity.checkPermission(101, "android.permission.POST_NOTIFICATIONS");
        activity.runOnUiThread(new MultiTaskRunnable(activity, url, 0));
    }
}
