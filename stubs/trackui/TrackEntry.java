// Stand-in for ExoPlayer's TrackSelectionView track info; library-internal uses only (ClickHandler kind 3).
package trackui;

import media.TrackGroupInfo;

public class TrackEntry {
    public TrackGroupInfo group;
    public int trackIndex;
}
