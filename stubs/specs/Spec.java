// Stand-in for a stored WorkManager work spec, used only by ReloadRunnable's library-internal branch: plain.
package specs;

public class Spec {
}
