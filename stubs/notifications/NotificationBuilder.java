// Stand-in for NotificationCompat.Builder: collects what the caller sets and builds a platform android.app.Notification on the channel.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationBuilder {
    private static final int MAX_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    private PictureStyle style;

    /** Holds icon, sound, audioStreamType, audioAttributes and flags as set by the caller. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int priority;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    /**
     * Stored unscaled, unlike NotificationCompat.Builder, which scales a bitmap larger than the
     * system's large-icon size down.
     */
    public void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public void setStyle(PictureStyle style) {
        this.style = style;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    /**
     * From notification only icon, sound, audioAttributes and flags are read; unlike
     * NotificationCompat.Builder, its vibrate, lights and other fields are not passed on.
     */
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (notification.sound != null && notification.audioAttributes != null) {
            builder.setSound(notification.sound, notification.audioAttributes);
        } else if (notification.sound != null) {
            builder.setSound(notification.sound);
        }
        if (style != null && style.bigPicture != null && style.bigPicture.b instanceof Bitmap) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture((Bitmap) style.bigPicture.b));
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
