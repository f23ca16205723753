// Stand-in for ExoPlayer's Tracks.Group; library-internal uses only (ClickHandler kind 3).
package media;

import source.MediaTrackGroup;

public class TrackGroupInfo {
    public MediaTrackGroup mediaGroup;
    public boolean adaptiveSupported;
}
