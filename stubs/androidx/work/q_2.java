// Stand-in for WorkManager's Result.Success (R8 name androidx.work.q_2).
package androidx.work;

public class q_2 extends r_2 {
    public q_2(h_2 outputData) {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
