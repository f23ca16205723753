// Stand-in for ExoPlayer's PlaybackException as the app's listener receives it.
package media;

public class PlaybackFailure extends Exception {
}
