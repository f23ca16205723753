// Stand-in for FCM's NotificationParams (R8-merged as messaging.MessageBundle): reads a message's notification keys (gcm.n.*).
package messaging;

import android.os.Bundle;

public class MessageBundle {
    private final Bundle bundle;

    public MessageBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /** True when the message carries a notification payload (any gcm.n.* or gcm.notification.* key). */
    public static boolean hasNotification(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }

    public String get(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }
}
