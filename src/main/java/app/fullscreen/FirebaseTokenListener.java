/*
 * Handles the result of fetching the FCM token. A failed task is only logged. A successful one
 * stores the token under firebaseToken in the given preferences and sets it on the activity. Only
 * when no saved instance state was passed does it also load the app URL with the token.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the fetched FCM token: it is saved as "firebaseToken", kept by the activity and, on a
 * fresh start, used to load the site.
 */
public final class FirebaseTokenListener implements OnCompleteListener {
    public final FullscreenActivity activity;
    public final SharedPreferences preferences;
    /**
     * Null means the activity is starting fresh rather than being recreated; only in that case
     * does onComplete load the site.
     */
    public final Bundle savedInstanceState;
    public final int kind;

    public FirebaseTokenListener(FullscreenActivity activity, SharedPreferences preferences, Bundle savedInstanceState, int kind) {
        this.activity = activity;
        this.preferences = preferences;
        this.savedInstanceState = savedInstanceState;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("FullscreenActivity", "Fetching FCM registration token failed", task.getException());
            return;
        }
        // Task.getResult throws on a failed task, so the result is read only after the success
        // check above.
        String token = (String) task.getResult();
        preferences.edit().putString("firebaseToken", token).apply();
        activity.firebaseToken = token;
        if (savedInstanceState == null) {
            activity.loadAppUrl(token);
        }
    }
}
