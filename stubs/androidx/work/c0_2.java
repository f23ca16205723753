// Stand-in for WorkManager's PeriodicWorkRequest (R8 name androidx.work.c0_2): the worker class and its work spec.
package androidx.work;

public class c0_2 {
    public final Class workerClass;
    public final q2.q_2 spec;

    public c0_2(Class workerClass, q2.q_2 spec) {
        this.workerClass = workerClass;
        this.spec = spec;
    }
}
