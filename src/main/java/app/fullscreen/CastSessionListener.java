/*
 * Tracks the cast session lifecycle for FullscreenActivity. When a session starts, it is stored on
 * the activity, local playback is paused, the current video is handed to startPlayback, and
 * CastProgressListener is registered for one-second updates. When a session ends, that listener is
 * removed and the stored session is cleared. Every other callback is empty, so only start and end
 * change activity state.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastSessionListener implements SessionManagerListener<CastSession> {

    public final FullscreenActivity activity;

    public CastSessionListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionEnded(CastSession session, int error) {
        // INVISIBLE hides the control but keeps its layout space.
        activity.mediaRouteControl.setVisibility(View.INVISIBLE);

        // Works from the session stored on the activity rather than the session argument; with
        // none stored, nothing happens beyond hiding the control.
        CastSession castSession = activity.castSession;
        if (castSession != null) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            activity.remoteMediaClient = remoteMediaClient;
            if (remoteMediaClient != null) {
                remoteMediaClient.removeProgressListener(activity.castProgressListener);
            }
            activity.castSession = null;
        }
    }

    /**
     * A suspended session stays stored and its progress listener stays registered.
     */
    @Override
    public final void onSessionSuspended(CastSession session, int reason) {
    }

    @Override
    public final void onSessionStarted(CastSession session, String sessionId) {
        activity.castSession = session;
        ImageView imageView = activity.playPauseButton;
        // The icon shows the action a press will take: pause while the receiver is already
        // playing, play otherwise.
        if (session.getRemoteMediaClient() != null && session.getRemoteMediaClient().isPlaying()) {
            imageView.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            imageView.setImageResource(android.R.drawable.ic_media_play);
        }

        // Pausing the local player keeps local and remote playback from running at once.
        if (activity.player != null && activity.player.isPlaying()) {
            activity.player.pause();
        }

        // startPlayback is called only when a videoId is set, passing the activity's stored
        // folderId, videoExtension and timeStamp.
        if (activity.videoId != null) {
            activity.startPlayback(activity.videoId, activity.folderId, activity.videoExtension, activity.timeStamp);
        }

        // Reads the session back from the activity; 1000 is the update interval in milliseconds,
        // so the seek bar refreshes about once a second.
        RemoteMediaClient remoteMediaClient2 = activity.castSession.getRemoteMediaClient();
        if (remoteMediaClient2 != null) {
            remoteMediaClient2.addProgressListener(activity.castProgressListener, 1000);
        }
    }

    @Override
    public final void onSessionResumed(CastSession session, boolean wasSuspended) {
    }

    @Override
    public final void onSessionEnding(CastSession session) {
    }

    @Override
    public final void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public final void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public final void onSessionStarting(CastSession session) {
    }

    @Override
    public final void onSessionStartFailed(CastSession session, int error) {
    }
}
