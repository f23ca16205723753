// Stand-in for WorkManager's Result.Failure (R8 name androidx.work.o_2).
package androidx.work;

public class o_2 extends r_2 {
    @Override
    public String toString() {
        return "Failure";
    }
}
