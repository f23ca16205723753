// Stand-in for WorkManager's Result.Retry (R8 name androidx.work.p_2), used only by library-internal branches: plain.
package androidx.work;

public class p_2 extends r_2 {
}
