/*
 * Drives the native video player that FullscreenActivity opens when its WebViewClient intercepts a
 * fullscreen.php link. open() launches the activity through the shared controller and feeds it
 * such a link, so each test starts with a player built from the link's id and videoid. The tests
 * then check the media item, the font-size buttons and their saved preference, and rotation. They
 * also check the two ways back to the WebView: the close button, and leaving followed by Back. The
 * player views and the WebView swap visibility, which assertShown checks together.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import g4.e0_2;
import g4.g1_2;
import g4.h1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A fullscreen.php link plays the video natively with its subtitle; the player's controls. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * One controller per test instance, so open() and controller.userLeaving() act on the same
     * activity.
     */
    private final ActivityController<FullscreenActivity> controller = Robolectric.buildActivity(FullscreenActivity.class);

    private FullscreenActivity open(String id) {
        FullscreenActivity activity = controller.setup().get();
        // A true return means the activity handled the link itself instead of letting the WebView
        // load the page.
        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView,
                "https://captions-service.example/fullscreen.php?videoid=abc&id=" + id + "&ext=mp4&time_stump=7"));
        return activity;
    }

    /**
     * All five player views must share one visibility and the WebView must have the other, so a
     * partly switched screen fails.
     */
    private static void assertShown(FullscreenActivity a, int player, int web) {
        for (View v : new View[] {a.playerView, a.closeButton, a.rotateButton, a.fontSizeUpButton, a.fontSizeDownButton}) {
            assertEquals(player, v.getVisibility());
        }
        assertEquals(web, a.webView.getVisibility());
    }

    /**
     * Converts an sp size to pixels with the activity's display metrics; the subtitle view's value
     * is compared in these pixels.
     */
    private static float sp(FullscreenActivity a, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, a.getResources().getDisplayMetrics());
    }

    @Test
    public void fullscreenLinkPlaysVideoWithSubtitle() {
        FullscreenActivity activity = open("42");

        e0_2 player = activity.player;
        h1_2 item = player.mediaItems.get(0);
        // For id 42 both files come from the output folder for that id: the video from the cdn
        // host with the link's ext, and the subtitle as abc.vtt on the site host with a v query of
        // 1 to 99, as the regex allows.
        assertEquals("https://cdn.subtitles.example/userfiles/output/42/abc.mp4", item.q.o.toString());
        assertEquals("video/mp4", item.q.mimeType);
        g1_2 subtitle = item.q.subtitleConfigurations.get(0);
        assertTrue(subtitle.uri.toString(),
                subtitle.uri.toString().matches("https://subtitles\\.example/userfiles/output/42/abc\\.vtt\\?v=([1-9]|[1-9][0-9])"));
        assertEquals("text/vtt", subtitle.mimeType);
        assertEquals("en-US", subtitle.language);
        assertEquals(1, subtitle.selectionFlags);
        assertEquals(3, player.z());
        assertTrue(player.playWhenReady);
        assertTrue(activity.isFullscreen);
        assertShown(activity, View.VISIBLE, View.INVISIBLE);
    }

    @Test
    public void howToVideoPlaysWithoutSubtitle() {
        // Id 1 takes another path: the video comes from assets/videos and no subtitle is attached.
        h1_2 item = open("1").player.mediaItems.get(0);

        assertEquals("https://cdn.subtitles.example/assets/videos/abc.mp4", item.q.o.toString());
        assertTrue(item.q.subtitleConfigurations.isEmpty());
    }

    @Test
    public void fontButtonsKeepSizeWithin10And50AndSaveIt() {
        FullscreenActivity activity = open("42");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // One click from the starting size saves 30. The next five clicks would go past 50 but the
        // saved size stays at 50, and nine clicks down stop at 10 in the same way.
        activity.fontSizeUpButton.performClick();
        assertEquals(30, prefs.getInt("subtitle_size", 0));
        for (int i = 0; i < 5; i++) {
            activity.fontSizeUpButton.performClick();
        }
        assertEquals(50, prefs.getInt("subtitle_size", 0));
        assertEquals(sp(activity, 50), activity.playerView.getSubtitleView().r, 0.01f);
        for (int i = 0; i < 9; i++) {
            activity.fontSizeDownButton.performClick();
        }
        assertEquals(10, prefs.getInt("subtitle_size", 0));
        assertEquals(sp(activity, 10), activity.playerView.getSubtitleView().r, 0.01f);

        // A new activity reads the saved 10 back into its subtitle view, so the size outlives the
        // activity that set it.
        FullscreenActivity next = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        assertEquals(sp(next, 10), next.playerView.getSubtitleView().r, 0.01f);
    }

    @Test
    public void rotateTogglesOrientation() {
        FullscreenActivity activity = open("42");

        activity.rotateButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The second click runs under a landscape configuration and must request portrait.
        RuntimeEnvironment.setQualifiers("+land");
        activity.rotateButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void closeReleasesPlayerAndShowsWebView() {
        FullscreenActivity activity = open("42");
        e0_2 player = activity.player;

        activity.closeButton.performClick();

        assertTrue(player.released);
        // Closing releases the player and clears the field, so the activity no longer holds it.
        assertNull(activity.player);
        assertShown(activity, View.INVISIBLE, View.VISIBLE);

        // Back after close goes back in the WebView's history, as with no video played.
        shadowOf(activity.webView).pushEntryToHistory("https://subtitles.example/page.php");
        shadowOf(activity.webView).pushEntryToHistory("https://captions-service.example/userfiles.php");
        // Back returns true and calls goBack once, because after close the WebView's history
        // handles it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
    }

    @Test
    public void leavingPausesAndBackLeavesFullScreen() {
        FullscreenActivity activity = open("42");
        e0_2 player = activity.player;

        // userLeaving only pauses; the later Back both leaves fullscreen and releases the player.
        controller.userLeaving();
        assertFalse(player.playWhenReady);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFullscreen);
        assertTrue(player.released);
        assertShown(activity, View.INVISIBLE, View.VISIBLE);
    }
}
