// Stand-in for ExoPlayer's analytics collector, used only by ReloadRunnable's library-internal branch: plain.
package analytics;

public class EventCollector {
    public Listeners listeners;

    public EventTime createEventTime() {
        return null;
    }

    public void sendEvent(EventTime eventTime, int eventId, EventTask task) {
    }

    public static class Listeners {
        public void release() {
        }
    }
}
