// Stand-in for WorkManager's ForegroundUpdater, used only by library-internal branches: plain.
package androidx.work;

public interface ForegroundUpdater {
}
