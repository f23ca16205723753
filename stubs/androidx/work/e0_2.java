// Stand-in for WorkManager's WorkRequest.Builder (R8 name androidx.work.e0_2): the worker class and its work spec (b).
package androidx.work;

public abstract class e0_2 {
    public final Class workerClass;
    public final q2.q_2 b = new q2.q_2();

    public e0_2(Class workerClass) {
        this.workerClass = workerClass;
    }

    /** Builds the request. */
    public abstract Object a();
}
