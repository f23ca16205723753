/*
 * Turns user drags of the activity's seek bar into seeks on the cast receiver while a session is
 * connected.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.widget.SeekBar;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FullscreenActivity activity;

    public SeekBarListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls, such as those from CastProgressListener, report fromUser
        // as false, so they never trigger a seek back.
        if (fromUser) {
            if (activity.castContext.getCastState() == CastState.CONNECTED) {
                RemoteMediaClient remoteMediaClient = activity.castSession.getRemoteMediaClient();
                // The target position is that percent of the stream duration: progress 25 on a
                // 200000 ms stream seeks to 50000 ms.
                remoteMediaClient.seek(
                        (long) ((progress / 100.0d) * remoteMediaClient.getStreamDuration()));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
