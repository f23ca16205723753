/*
 * Turns incoming push messages into an on-screen notification and keeps the device's push token
 * stored and uploaded. A data payload that has both "title" and "message" causes an optional image
 * to be fetched over HTTP. It then builds a high-priority, auto-cancelling notification with
 * sound, and tapping it opens FullscreenActivity with the payload's "url" extra. Separately, the
 * notification part of the message is parsed once, cached in the message, and its body logged. On
 * a new token, the "userID" stored in the "AdsPref" preferences decides whether the token is saved
 * and uploaded, together with a hex SHA-256 hash of that id.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import app.fullscreen.NotificationChannels;
import support.TokenUploadTask;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;

import notifications.AudioAttributesBuilder;
import notifications.NotificationBuilder;
import notifications.PictureStyle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import remote.NotificationPayload;
import remote.RemoteMessage;

import messaging.MessageBundle;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Holds the bitmap from the most recent qualifying message, replaced on every one, and null
     * when the download failed or no image was given.
     */
    public Bitmap largeIcon;
    /**
     * Serves both as the PendingIntent request code and as the notification id, so each new
     * notification replaces the previous one and FLAG_UPDATE_CURRENT rewrites the earlier intent's
     * "url" extra.
     */
    public static final int REQUEST_CODE = 0;
    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService","From: " + remoteMessage.o.getString("from"));
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            Map data;
            // Both "title" and "message" must be present; otherwise nothing is posted, though the
            // data payload is still logged.
            if ((data = remoteMessage.getData()).containsKey("title")) {
                if (data.containsKey("message")) {
                    // A missing "image" key leaves this null, so new URL(null) throws
                    // MalformedURLException, an IOException caught below, and the notification is
                    // built without a picture.
                    String imageUri = (String) data.getOrDefault("image", null);

                    Bitmap bitmap = null;
                    HttpURLConnection connection = null;
                    try {
                        URL url = new URL(imageUri);
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        // Any other status leaves bitmap null, and decodeStream also returns null
                        // for bytes it cannot decode.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream input = connection.getInputStream();
                            bitmap = BitmapFactory.decodeStream(input);
                            input.close();
                        }
                    } catch (IOException e) {
                        // A failed download is only logged; the notification is still posted with
                        // a null icon.
                        e.printStackTrace();
                    } finally {
                        // The connection is closed whatever the outcome.
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    largeIcon = bitmap;

                    String title = (String) data.getOrDefault("title", null);
                    String message = (String) data.getOrDefault("message", null);
                    String url = (String) data.getOrDefault("url", null);
                    Bitmap icon = largeIcon;
                    Intent intent = new Intent(this, FullscreenActivity.class);
                    // If FullscreenActivity is already in the task, the activities above it are
                    // closed rather than a second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("url", url);
                    // From Android 12 a mutability flag is mandatory, so FLAG_MUTABLE is added
                    // only there.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, intent, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
                    Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    NotificationBuilder builder = new NotificationBuilder(this,
                            getString(R.string.default_notification_channel_id));

                    builder.notification.icon = (R.mipmap.ic_launcher);

                    builder.setLargeIcon(icon);

                    PictureStyle style = new PictureStyle();
                    // The IconCompat is created only when a bitmap exists and gets the bitmap
                    // assigned just after; with no bitmap the style still carries a null big
                    // picture.
                    IconCompat picture = icon != null ? new IconCompat(1) : null;
                    style.bigPicture = picture;
                    if (picture != null) {
                        picture.b = icon;
                    }
                    builder.setStyle(style);

                    builder.contentTitle = NotificationBuilder.limitLength(title);

                    builder.contentText = NotificationBuilder.limitLength(message);

                    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

                    // Sound, stream type and audio attributes set on the notification apply on
                    // devices before Android 8.0; from then on the channel's own settings govern
                    // sound.
                    builder.notification.sound = defaultUri;

                    builder.notification.audioStreamType = Notification.STREAM_DEFAULT;
                    AudioAttributes.Builder attributesBuilder = AudioAttributesBuilder.newBuilder();
                    attributesBuilder = AudioAttributesBuilder.setContentType(attributesBuilder, AudioAttributes.CONTENT_TYPE_SONIFICATION);
                    attributesBuilder = AudioAttributesBuilder.setUsage(attributesBuilder, AudioAttributes.USAGE_NOTIFICATION);
                    AudioAttributes attributes = AudioAttributesBuilder.build(attributesBuilder);

                    builder.notification.audioAttributes = attributes;

                    builder.contentIntent = pendingIntent;

                    builder.priority = Notification.PRIORITY_HIGH;

                    // Reusing the same PendingIntent lets the system launch FullscreenActivity
                    // directly when it shows the notification in full-screen form.
                    builder.fullScreenIntent = pendingIntent;
                    builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
                    NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Notification channels exist only from Android 8.0; creating one whose id
                    // already exists does not reset settings the user changed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel channel = NotificationChannels.createTranslationChannel(getString(R.string.default_notification_channel_id));

                        mNotificationManager.createNotificationChannel(channel);
                    }

                    mNotificationManager.notify(REQUEST_CODE, builder.build());
                }
            }
            // Logged whenever the data payload is non-empty, even when no notification was posted.
            Log.d("MyFirebaseMsgService", "Short lived task is done.");
        }

        // The field q caches the parsed notification payload; it is built only when the raw bundle
        // has a notification section and stays null otherwise, skipping the log below.
        if (remoteMessage.q == null) {
            Bundle messageBundle = remoteMessage.o;
            boolean isNull = !MessageBundle.hasNotification(messageBundle);
            if(!isNull) {

                remoteMessage.q = new NotificationPayload(new MessageBundle(messageBundle));
            }
        }
        // Check if the message contains a notification payload.
        if (remoteMessage.q != null) {
            StringBuilder sb = new StringBuilder("Message Notification Body: ");
            if (remoteMessage.q == null) {
                Bundle messageBundle = remoteMessage.o;
                boolean isNull = !MessageBundle.hasNotification(messageBundle);
                if(!isNull) {
                    remoteMessage.q = new NotificationPayload(new MessageBundle(messageBundle));
                }
            }
            Log.d("MyFirebaseMsgService", sb.append(remoteMessage.q.body).toString());
        }
    }

    /**
     * Called with a new FCM registration token; stores it and uploads it together
     * with a SHA-256 hash of the user id.
     */

    @Override
    public final void onNewToken(@NonNull String token) {
        Log.d("MyFirebaseMsgService","Refreshed token: " + token);
        SharedPreferences prefs = getSharedPreferences("AdsPref", MODE_PRIVATE);
        String userId =  prefs.getString("userID", null);
        // Without a stored user id the token is neither saved locally nor uploaded.
        if (token != null && userId != null) {
            saveAndUploadToken(prefs, token, userId);
        }
    }

    /** Saves the token and uploads it with the SHA-256 hash of the user id; MyWorker's listener does the same. */
    public static void saveAndUploadToken(SharedPreferences prefs, String token, String userId) {
        // apply() writes in the background; the token is stored before the upload starts, so
        // MyWorker can read it later even if the upload fails.
        prefs.edit().putString("firebaseToken", token).apply();
        String userIdHash = hashUserId(userId);

        // The upload runs on its own thread, so the caller returns before it finishes and never
        // sees its outcome.
        Thread thread = new Thread(new TokenUploadTask(token, userId, userIdHash, 0));
        thread.start();
    }

    /** SHA-256 of the user id and the token secret, as 64 hex characters; sent with each token upload. */
    private static String hashUserId(String userId) {
        // The hash covers the user id followed by a fixed secret string, so the same id always
        // yields the same 64-character value.
        String secret = userId + "YOUR_TOKEN_SECRET";
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] secretHash = digest.digest(secret.getBytes());
        StringBuilder hexString = new StringBuilder();
        for (byte b : secretHash) {
            // Masking with 0xff avoids sign extension: byte -1 gives 255, "ff"; byte 10 gives "a",
            // padded below to "0a". Thirty-two bytes give 64 characters.
            String hex = Integer.toHexString(0xff & b);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }
}
