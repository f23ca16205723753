/*
 * A PlayerListener whose playback failure callback ignores every error.
 */
package app.fullscreen;

import media.PlaybackFailure;
import media.PlayerListener;

public final class NoOpListener implements PlayerListener {
    @Override
    public final void onPlaybackFailure(PlaybackFailure error) {
    }
}
