// Stand-in for NotificationCompat.BigPictureStyle: the big picture NotificationBuilder puts on the notification.
package notifications;

import androidx.core.graphics.drawable.IconCompat;

public class PictureStyle {
    public IconCompat bigPicture;
}
