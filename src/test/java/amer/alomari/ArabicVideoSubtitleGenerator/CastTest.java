/*
 * Robolectric tests of casting from FullscreenActivity. Each test taps the media route button to
 * start or end a cast session. A video is opened by passing a fullscreen.php link to the WebView
 * client's shouldOverrideUrlLoading. The checks read the remote client's MediaInfo and play state,
 * the visibility of the cast controls, the local player and the WebView, the play/pause icon and
 * the seek bar.
 */
package amer.alomari.ArabicVideoSubtitleGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import g4.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The cast button starts a session; the chosen video and its subtitle play on the device. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own fresh
     * activity.
     */
    private final FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();

    private void tapCast() {
        activity.findViewById(R.id.media_route_button).performClick();
    }

    private void open(String id) {
        // The link must be intercepted, meaning the call returns true. The id, videoid and ext
        // values decide what is cast. For example, id 42, videoid abc and ext mp4 give
        // userfiles/output/42/abc.mp4 with an abc.vtt subtitle track. Id 1 gives
        // assets/videos/abc.mp4 with no tracks.
        assertTrue(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView,
                "https://captions-service.example/fullscreen.php?videoid=abc&id=" + id + "&ext=mp4&time_stump=7"));
    }

    private int icon() {
        // getCreatedFromResId returns the drawable's resource id, so the icon can be compared with
        // the platform play and pause drawables.
        return shadowOf(activity.playPauseButton.getDrawable()).getCreatedFromResId();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void castButtonThenLinkPlaysVideoAndSubtitleOnDevice() {
        // Session first, then the link: the video goes straight to the device, the local player
        // stays invisible and the WebView stays visible.
        tapCast();
        open("42");

        RemoteMediaClient client = activity.castSession.getRemoteMediaClient();
        MediaInfo info = client.getMediaInfo();
        assertEquals("https://cdn.subtitles.example/userfiles/output/42/abc.mp4", info.getContentId());
        assertEquals("video/mp4", info.getContentType());
        MediaTrack track = info.getMediaTracks().get(0);
        assertEquals("https://subtitles.example/userfiles/output/42/abc.vtt", track.getContentId());
        assertEquals("en-US", track.getLanguage());
        assertTrue(client.isPlaying());
        assertEquals(View.VISIBLE, activity.mediaRouteControl.getVisibility());
        assertEquals(View.INVISIBLE, activity.playerView.getVisibility());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());

        // Each click toggles remote playback and swaps the icon: while paused it shows
        // ic_media_play, while playing ic_media_pause.
        activity.playPauseButton.performClick();
        assertFalse(client.isPlaying());
        assertEquals(android.R.drawable.ic_media_play, icon());
        activity.playPauseButton.performClick();
        assertTrue(client.isPlaying());
        assertEquals(android.R.drawable.ic_media_pause, icon());

        // Progress is the stream position as a percentage of this duration, refreshed on a 1 s
        // tick while simulated time advances.
        client.streamDuration = 120000;
        idle(31); // the last 1 s tick lands between 30 and 31 s: 25 %
        assertEquals(25, activity.seekBar.getProgress());

        // A second tap ends the session, hiding the controls and clearing castSession.
        tapCast();
        assertEquals(View.INVISIBLE, activity.mediaRouteControl.getVisibility());
        assertNull(activity.castSession);
    }

    @Test
    public void sessionStartPausesLocalPlaybackAndCastsTheChosenVideo() {
        // Local playback first, then the session. Starting the session turns off playWhenReady on
        // the local player and casts the chosen video, which here has no subtitle tracks.
        open("1");
        e0_2 local = activity.player;

        tapCast();

        assertFalse(local.playWhenReady);
        assertFalse(activity.player.playWhenReady);
        MediaInfo info = activity.castSession.getRemoteMediaClient().getMediaInfo();
        assertEquals("https://cdn.subtitles.example/assets/videos/abc.mp4", info.getContentId());
        assertNull(info.getMediaTracks());
        assertEquals(View.VISIBLE, activity.mediaRouteControl.getVisibility());
    }

    @Test
    public void seekBarSeeksToDraggedPercentageAndIgnoresZeroDuration() {
        tapCast();
        open("42");
        RemoteMediaClient client = activity.castSession.getRemoteMediaClient();
        idle(5);
        // While the duration is 0, progress stays at 0.
        assertEquals(0, activity.seekBar.getProgress());

        client.streamDuration = 120000;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(activity.seekBar).getOnSeekBarChangeListener();
        // Only a change made by the user seeks: 50 % of 120000 ms is 60000 ms. The call with
        // fromUser false leaves the position there.
        listener.onProgressChanged(activity.seekBar, 50, true);
        assertEquals(60000, client.getApproximateStreamPosition());
        listener.onProgressChanged(activity.seekBar, 10, false);
        assertEquals(60000, client.getApproximateStreamPosition());
    }

    @Test
    public void destroyedActivityNoLongerHearsSessions() {
        // After destroy, the first activity no longer hears sessions: one started from the live
        // activity sets only the live activity's castSession.
        ActivityController<FullscreenActivity> rotated = Robolectric.buildActivity(FullscreenActivity.class).setup();
        rotated.pause().stop().destroy();
        tapCast();
        assertNull(rotated.get().castSession);
        assertNotNull(activity.castSession);
    }

    @Test
    public void withoutSessionNothingIsCastAndControlsDoNothing() {
        // A session started with no chosen video casts nothing, and the controls stay hidden.
        tapCast();
        RemoteMediaClient client = activity.castSession.getRemoteMediaClient();
        assertNull(client.getMediaInfo());
        assertEquals(View.INVISIBLE, activity.mediaRouteControl.getVisibility());

        open("42");
        client.streamDuration = 120000;
        // The session is ended before the controls are used. Play/pause then keeps the pause icon,
        // and seeking leaves the position at 0.
        tapCast();
        activity.playPauseButton.performClick();
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 50, true);
        assertEquals(android.R.drawable.ic_media_pause, icon());
        assertEquals(0, client.getApproximateStreamPosition());
    }
}
