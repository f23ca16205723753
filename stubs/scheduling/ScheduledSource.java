// Stand-in for a library object holding a handler, used only by ReloadRunnable's library-internal branch: plain.
package scheduling;

public class ScheduledSource {
    public Object handler;
}
