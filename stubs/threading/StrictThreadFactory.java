// Stand-in for a library thread factory, used only by MultiTaskRunnable's library-internal branch: plain.
package threading;

public class StrictThreadFactory {
    public boolean strictNetwork;
    public ErrorHandler errorHandler;

    public interface ErrorHandler {
        void handle(Throwable throwable);
    }
}
