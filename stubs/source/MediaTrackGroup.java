// Stand-in for ExoPlayer's TrackGroup; library-internal uses only (ClickHandler kind 3).
package source;

public class MediaTrackGroup {
}
