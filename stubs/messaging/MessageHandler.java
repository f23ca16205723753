// Stand-in for a library handler (messaging.MessageHandler), used only by ReloadRunnable's library-internal branch: plain.
package messaging;

public class MessageHandler {
    public boolean post(Runnable runnable) {
        return false;
    }
}
