// Stand-in for WorkManager's Result (R8 name androidx.work.r_2): base of success (q_2), failure (o_2) and retry (p_2).
package androidx.work;

public abstract class r_2 extends ListenableWorker.Result {
}
