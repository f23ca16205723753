// Stand-in for WorkManager's constraint Trackers, used only by ReloadRunnable's library-internal branch: plain.
package trackers;

public class TrackerSet {
}
