// Stand-in for RemoteMessage.Notification: the notification body read from the message's gcm.n.body key.
package remote;

import messaging.MessageBundle;

public class NotificationPayload {
    public final String body;

    public NotificationPayload(MessageBundle bundle) {
        this.body = bundle.get("body");
    }
}
