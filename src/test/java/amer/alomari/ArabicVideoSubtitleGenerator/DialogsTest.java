/*
 * Robolectric tests of the first-run language and permission dialogs and of the permission-denied
 * dialog. launch stores the token tok and a language code, then builds the activity. With code 0,
 * a supported device locale gets the permission dialog directly, while an unsupported one gets the
 * language picker first. Confirming stores the chosen code under Language/isEnglish, requests
 * POST_NOTIFICATIONS and loads SITE followed by a two-letter code and TAIL. The codes seen here
 * are 1 for en, 4 for es and 5 for tr.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import app.fullscreen.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

/** First-run dialogs, a language change asked by the page, a denied permission. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private static final String SITE = "https://subtitles.example/index.php?webLang=";
    /**
     * device_id=tok is the token that launch stores, so every expected URL depends on that seed.
     */
    private static final String TAIL = "&source=android&device_id=tok&appVersion=245&SDKNotSupportedGLogin=N";
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<FullscreenActivity> launch(int language) {
        app.getSharedPreferences("AdsPref", 0).edit().putString("firebaseToken", "tok").commit();
        app.getSharedPreferences("Language", 0).edit().putInt("isEnglish", language).commit();
        // setup runs create through resume, so the first-run dialogs are already showing when
        // launch returns.
        return Robolectric.buildActivity(FullscreenActivity.class).setup();
    }

    private int storedLanguage() {
        // Returns 0 when nothing is stored, the same value launch uses for "no language chosen
        // yet".
        return app.getSharedPreferences("Language", 0).getInt("isEnglish", 0);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertLoaded(FullscreenActivity activity, String url) {
        ShadowWebView webView = shadowOf(activity.webView);
        assertEquals(url, webView.getLastLoadedUrl());
        // Every load must also carry this X-Requested-With header, not only the expected URL.
        assertEquals("com.example.videosubtitles", webView.getLastAdditionalHttpHeaders().get("X-Requested-With"));
    }

    @Test
    @Config(qualifiers = "en")
    public void englishFirstRunButtonStoresLanguageAsksPermissionsAndLoadsSite() {
        FullscreenActivity activity = launch(0).get();
        Dialog dialog = activity.notificationDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Activate Now", text(dialog, R.id.btnNotification));
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());

        dialog.findViewById(R.id.btnNotification).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(1, storedLanguage());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
        assertLoaded(activity, SITE + "en" + TAIL);
    }

    @Test
    @Config(qualifiers = "de")
    public void unsupportedDeviceLanguageShowsPickerWhosePickOpensPermissionDialogInThatLanguage() {
        FullscreenActivity activity = launch(0).get();
        Dialog picker = activity.languageDialog;
        assertTrue(picker.isShowing());

        picker.findViewById(R.id.btnTr).performClick();

        assertFalse(picker.isShowing());
        assertTrue(activity.notificationDialog.isShowing());
        assertEquals("\u015eimdi aktifle\u015ftir", text(activity.notificationDialog, R.id.btnNotification));
        activity.notificationDialog.findViewById(R.id.btnNotification).performClick();
        assertEquals(5, storedLanguage());
        assertLoaded(activity, SITE + "tr" + TAIL);
    }

    @Test
    @Config(qualifiers = "en")
    public void pickWhilePausedIsStoredButNotLoaded() {
        ActivityController<FullscreenActivity> controller = launch(0);
        // The click comes after pause: the choice is still stored, but no page is loaded while the
        // activity is not resumed.
        controller.pause();

        controller.get().notificationDialog.findViewById(R.id.btnNotification).performClick();

        assertEquals(1, storedLanguage());
        assertNull(shadowOf(controller.get().webView).getLastLoadedUrl());
    }

    @Test
    public void pageLanguageRequestOpensPickerWhosePickLoadsAndStoresLanguage() throws InterruptedException {
        FullscreenActivity activity = launch(1).get();
        // The page calls the bridge on WebView's JavaScript thread, not the main thread.
        Thread page = new Thread(((JsBridge) shadowOf(activity.webView).getJavascriptInterface("AndroidFunction"))::receiveLangFromPHP);
        page.start();
        page.join();
        // join ensures the bridge call has finished on its own thread; idle then runs on the main
        // looper what that call posted.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = activity.languageDialog;
        assertTrue(picker.isShowing());

        picker.findViewById(R.id.btnEs).performClick();

        assertFalse(picker.isShowing());
        assertLoaded(activity, SITE + "es" + TAIL);
        assertEquals(4, storedLanguage());
    }

    @Test
    @Config(qualifiers = "fr")
    public void deniedPermissionShowsLocalizedDialogWhoseSettingsButtonOpensDetailsScreen() {
        FullscreenActivity activity = launch(0).get();
        activity.notificationDialog.findViewById(R.id.btnNotification).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        Dialog dialog = activity.customDialog;
        assertTrue(dialog.isShowing());
        assertEquals("Aller aux param\u00e8tres", text(dialog, R.id.btnBuy));
        // After the denial the activity makes a further permission request, this one with request
        // code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        dialog.findViewById(R.id.btnBuy).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), settings.getData());
    }

    @Test
    public void grantedOrUnhandledResultsShowNoDialogAndCloseOnlyDismissesTheDenialDialog() {
        FullscreenActivity activity = launch(2).get();
        String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Only a denied result for code 101 shows the dialog; a granted 101 and a denied 1 both
        // leave customDialog null.
        activity.onRequestPermissionsResult(101, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
        activity.onRequestPermissionsResult(1, permissions, denied);
        assertNull(activity.customDialog);

        activity.onRequestPermissionsResult(101, permissions, denied);
        // The close button only dismisses the dialog; whatever activity is started next is not the
        // settings screen.
        activity.customDialog.findViewById(R.id.btnClose).performClick();

        assertFalse(activity.customDialog.isShowing());
        assertNotEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
