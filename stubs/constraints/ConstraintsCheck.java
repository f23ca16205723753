// Stand-in for WorkManager's WorkConstraintsTracker, used only by ReloadRunnable's library-internal branch: plain.
package constraints;

import specs.Spec;
import trackers.TrackerSet;

public class ConstraintsCheck {
    public ConstraintsCheck(TrackerSet trackers) {
    }

    public boolean areMet(Spec spec) {
        return false;
    }
}
