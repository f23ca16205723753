// Stand-in for ExoPlayer's analytics EventTime, used only by ReloadRunnable's library-internal branch: plain.
package analytics;

public class EventTime {
}
