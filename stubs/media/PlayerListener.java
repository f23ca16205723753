// Stand-in for ExoPlayer's Player.Listener as the app uses it: told of a playback failure.
package media;

public interface PlayerListener {
    void onPlaybackFailure(PlaybackFailure error);
}
