// Stand-in for an ExoPlayer analytics event task, used only by ReloadRunnable's library-internal branch: plain.
package analytics;

public class EventTask {
    public EventTask(EventTime eventTime, int kind) {
    }
}
