// Stand-in for WorkManager's PeriodicWorkRequest.Builder (R8 name androidx.work.b0_2): builds a c0_2.
package androidx.work;

public class b0_2 extends e0_2 {
    public b0_2(Class workerClass) {
        super(workerClass);
    }

    @Override
    public Object a() {
        return new c0_2(workerClass, b);
    }
}
