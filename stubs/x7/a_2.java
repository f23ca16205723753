// Stand-in for FCM's token fetch runnable (R8 name x7.a_2): hands the install's registration token to the TaskCompletionSource.
package x7;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public class a_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource source;

    /** kind 3, the only one used, is the token fetch. */
    public a_2(FirebaseMessaging messaging, TaskCompletionSource source, int kind) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(FirebaseMessaging.k.token(messaging.app.context));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }
}
