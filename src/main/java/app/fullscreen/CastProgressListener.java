/*
 * Mirrors the remote cast playback position onto the activity's seek bar as a percentage.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastProgressListener implements RemoteMediaClient.ProgressListener {

    public final FullscreenActivity activity;

    public CastProgressListener(FullscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        // Guards the long division below, which would throw ArithmeticException on a zero
        // duration.
        if (durationMs == 0) {
            return;
        }
        // Example: 30000 ms of 120000 ms gives 3000000 / 120000 = 25.
        int progress = (int) ((progressMs * 100) / durationMs);
        activity.seekBar.setProgress(progress);
    }
}
