// Stand-in for ExoPlayer's TrackSelectionOverride; library-internal uses only (ClickHandler kind 3).
package selection;

import java.util.List;

import source.MediaTrackGroup;

public class TrackOverride {
    public List trackIndices;

    public TrackOverride(MediaTrackGroup group, List trackIndices) {
    }
}
