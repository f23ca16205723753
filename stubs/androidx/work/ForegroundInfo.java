// Stand-in for WorkManager's ForegroundInfo, used only by library-internal branches: plain.
package androidx.work;

public class ForegroundInfo {
}
