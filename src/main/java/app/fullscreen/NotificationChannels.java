/*
 * Static helpers that create or look up notification channels and register broadcast receivers
 * with the RECEIVER_NOT_EXPORTED flag. Each channel factory fixes some of the channel ID, name and
 * importance and takes the rest from the caller. The lookups return whatever NotificationManager
 * holds for a fixed ID, which is null until a channel with that ID has been created.
 */
package app.fullscreen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;

public abstract class NotificationChannels {
    /**
     * Low importance means notifications on this channel make no sound.
     */
    public static NotificationChannel createCastMediaChannel(String value) {
        return new NotificationChannel(
                "cast_media_notification",
                value,
                NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * High importance lets notifications on this channel make sound and appear as heads-up alerts.
     */
    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel(
                "com.google.android.gms.availability",
                channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * The name is fixed, and the caller supplies the importance level.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                importance);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Must be applied before the channel is submitted to NotificationManager, since badge changes
     * to an already created channel are not applied.
     */
    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void registerCastReceiver(CastRemoteDisplayLocalService service, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createCastRemoteDisplayChannel(String channelName) {
        return new NotificationChannel(
                "cast_remote_display_local_service",
                channelName,
                NotificationManager.IMPORTANCE_LOW);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A null receiver registers nothing and just returns the current sticky Intent matching
     * filter, or null if there is none.
     */
    public static Intent getStickyIntent(Context context, IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The argument becomes the channel ID, not its name. The name is a fixed Arabic string.
     */
    public static NotificationChannel createTranslationChannel(String locale) {
        return new NotificationChannel(
                locale,
                "مترجم الفيديوهات لجميع اللغات",
                NotificationManager.IMPORTANCE_HIGH);
    }
}
