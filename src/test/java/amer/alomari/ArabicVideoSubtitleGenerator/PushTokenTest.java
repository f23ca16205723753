/*
 * Tests MyFirebaseMessagingService and MyWorker: a data message becomes a notification, a new
 * token is saved and sent to the site, and the worker checks the current token. Site calls are
 * caught by a URL stream handler factory installed once per JVM. It records https requests to
 * subtitles.example and answers them 200 with an empty body, while other hosts go through the JDK
 * handler. deliver() runs the service through one start command and waits until it stops itself.
 * await() then polls the main looper until the recorded requests show the expected upload, since
 * uploads run on background threads.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Push notifications, the token refresh and the periodic token check. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    /** SHA-256 hex of "u1" + "YOUR_TOKEN_SECRET". */
    private static final String HASH_U1 = "0962e05cdedc1f5d3c57982ce2c1b130f9be808589ed763e49ae8208212c1e62";
    /** Requests to https://subtitles.example (answered 200); other https hosts go to the JDK's handler. */
    private static final List<String> siteRequests = new CopyOnWriteArrayList<>();
    /** URL takes one factory per JVM; this class is loaded once, in the Robolectric sandbox. */
    private static boolean intercepting;

    /**
     * AdsPref holds the firebaseToken and userID that the service and worker read and write.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences adsPref = app.getSharedPreferences("AdsPref", 0);

    @BeforeClass
    public static void interceptSite() throws IOException {
        // URL accepts its factory only once and throws if it is set again, so later calls return
        // early and keep the first factory.
        if (intercepting) {
            return;
        }
        URL jdkHttps = new URL("https://localhost/"); // keeps the JDK's handler for other hosts
        // Only https is handled; returning null for any other protocol leaves the default handlers
        // in place.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                if (!"subtitles.example".equals(u.getHost())) {
                    // Using the URL made before the factory existed as the context keeps the JDK
                    // handler for it, so other hosts open real connections.
                    return new URL(jdkHttps, u.toExternalForm()).openConnection();
                }
                siteRequests.add(u.toExternalForm());
                // A minimal connection: connect only marks it connected, the status is always 200
                // and the body is empty, so no network is used.
                return new HttpURLConnection(u) {
                    @Override public void connect() { connected = true; }
                    @Override public int getResponseCode() { return HTTP_OK; }
                    @Override public InputStream getInputStream() { return new ByteArrayInputStream(new byte[0]); }
                    @Override public void disconnect() { }
                    @Override public boolean usingProxy() { return false; }
                };
            }
        });
        intercepting = true;
    }

    @Before
    public void clearRequests() {
        // The list is static and shared by all tests, so each test starts with no recorded
        // requests.
        siteRequests.clear();
    }

    /** Runs the main looper while background threads work, until done or about steps * 10 ms. */
    private static void await(BooleanSupplier done, int steps) throws InterruptedException {
        // done is checked before every step, so a condition that is already true returns at once,
        // while await(() -> false, 30) simply runs 30 steps.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** FCM starts the service with the intent; once it has handled it and stopped itself, it is destroyed. */
    private void deliver(Intent intent) throws InterruptedException {
        ServiceController<MyFirebaseMessagingService> controller =
                Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // Waits up to 300 steps, about 3 s; the assertion then fails if the service never stopped
        // itself.
        await(() -> shadowOf(controller.get()).isStoppedBySelf(), 300);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
    }

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * Builds the updateToken URL the service and worker are expected to request; the caller must
     * pass the token already URL-encoded.
     */
    private static String upload(String token, String userId, String hash) {
        return "https://subtitles.example?action=updateToken&token=" + token + "&userID=" + userId + "&hash=" + hash;
    }

    @Test
    public void dataMessageWithTitleAndMessagePostsNotificationWithPicture() throws Exception {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // A local HTTP server on a free port serves a 4 by 4 PNG, so the image download runs
        // without the outside network.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            deliver(new Intent().putExtra("from", "sender").putExtra("title", "T").putExtra("message", "M")
                    .putExtra("url", "subtitles.example/x").putExtra("gcm.n.body", "B")
                    .putExtra("image", "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png"));
        } finally {
            // Stopped in finally, so a failing delivery does not leave the server running.
            server.stop(0);
        }

        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("subtitles_channel", n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                app.getSystemService(NotificationManager.class).getNotificationChannel("subtitles_channel").getImportance());
        assertEquals(R.mipmap.ic_launcher, n.getSmallIcon().getResId());
        assertEquals("T", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("M", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), n.sound);
        assertEquals(5, n.audioAttributes.getUsage());
        assertEquals(4, n.audioAttributes.getContentType());
        assertEquals(Notification.PRIORITY_HIGH, n.priority);
        assertTrue(n.extras.containsKey(Notification.EXTRA_PICTURE));
        assertNotNull(n.getLargeIcon());
        // One pending intent serves as both the tap and the full-screen intent, and it opens
        // FullscreenActivity with the message's url extra.
        assertEquals(n.contentIntent, n.fullScreenIntent);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertTrue(shadowOf(n.contentIntent).isActivityIntent());
        assertEquals(FullscreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("subtitles.example/x", tap.getStringExtra("url"));
        // The gcm.n.body value is not shown in the notification; it only reaches the log.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .anyMatch(log -> log.msg.equals("Message Notification Body: B")));
    }

    @Test
    public void withoutTitleNothingIsPostedAndWithoutImageNoPicture() throws Exception {
        // Without a title nothing is posted. With a title and message but no image there is no
        // picture, and no url extra is passed on.
        deliver(new Intent().putExtra("message", "M"));
        assertTrue(posted().isEmpty());

        deliver(new Intent().putExtra("title", "T").putExtra("message", "M"));
        assertEquals(1, posted().size());
        assertFalse(posted().get(0).extras.containsKey(Notification.EXTRA_PICTURE));
        assertNull(shadowOf(posted().get(0).contentIntent).getSavedIntent().getStringExtra("url"));
    }

    @Test
    public void newTokenWithUserIdIsSavedAndUploaded() throws Exception {
        adsPref.edit().putString("userID", "u1").commit();

        // The token t:1 must appear URL-encoded as t%3A1 in the upload URL.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t:1"));
        String expected = upload("t%3A1", "u1", HASH_U1);
        // The upload runs off the main thread, so the test waits for it before asserting.
        await(() -> siteRequests.contains(expected), 300);

        assertEquals("t:1", adsPref.getString("firebaseToken", null));
        assertTrue(siteRequests.contains(expected));
    }

    @Test
    public void newTokenWithoutUserIdDoesNothing() throws Exception {
        // Without a saved userID the new token is neither stored nor sent.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t:1"));

        assertNull(adsPref.getString("firebaseToken", null));
        assertTrue(siteRequests.stream().noneMatch(url -> url.contains("token=t%3A1")));
    }

    @Test
    public void launchRunsWorkerThatSavesAndUploadsChangedToken() throws Exception {
        adsPref.edit().putString("firebaseToken", "old").putString("userID", "u1").commit();
        app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", 1).commit();

        // Launching is enough: the activity enqueues the worker, which finds a token different
        // from old, saves it and uploads it with userID u1.
        Robolectric.buildActivity(FullscreenActivity.class).setup();
        await(() -> siteRequests.stream().anyMatch(url -> url.contains("userID=u1")), 300);

        String token = adsPref.getString("firebaseToken", null);
        assertNotEquals("old", token);
        assertTrue(siteRequests.contains(upload(token, "u1", HASH_U1)));
    }

    @Test
    public void workerSucceedsOnlineWithoutUploadingUnchangedTokenAndFailsOffline() throws Exception {
        // Seeding AdsPref with the current token makes the online run find nothing changed.
        String token = com.google.firebase.messaging.FirebaseMessaging.k.token(app); // the install's token
        adsPref.edit().putString("firebaseToken", token).putString("userID", "u1").commit();

        assertTrue(new MyWorker(app, new androidx.work.WorkerParameters(UUID.randomUUID())).doWork()
                instanceof androidx.work.ListenableWorker.Result.Success);
        // Runs 30 steps, about 0.3 s, to give any stray upload a chance before asserting that none
        // happened.
        await(() -> false, 30);
        assertTrue(siteRequests.stream().noneMatch(url -> url.contains("userID=u1")));

        // Clearing the active network makes the same worker report failure.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(new MyWorker(app, new androidx.work.WorkerParameters(UUID.randomUUID())).doWork()
                instanceof androidx.work.ListenableWorker.Result.Failure);
    }
}
