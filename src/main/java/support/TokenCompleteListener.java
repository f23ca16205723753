package support;

import amer.alomari.ArabicVideoSubtitleGenerator.MyFirebaseMessagingService;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.Worker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the token MyWorker fetched: when it differs from the saved one and a user id is stored,
 * it is saved and uploaded through the same code as onNewToken. A failed fetch is logged.
 */
public final class TokenCompleteListener implements OnCompleteListener {
    private final String savedToken;
    private final SharedPreferences prefs;
    private final String userId;

    public TokenCompleteListener(Worker worker, String savedToken, SharedPreferences prefs, String userId) {
        this.savedToken = savedToken;
        this.prefs = prefs;
        this.userId = userId;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.e("MyWorker", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String token = (String) task.getResult();
        if (token != null && !token.equals(savedToken) && userId != null) {
            MyFirebaseMessagingService.saveAndUploadToken(prefs, token, userId);
        }
    }
}
