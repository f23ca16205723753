// Stand-in for WorkManager's ForegroundUpdater (R8 name androidx.work.j_2), used only by library-internal branches: plain.
package androidx.work;

public interface j_2 {
}
