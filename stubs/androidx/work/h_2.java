// Stand-in for WorkManager's Data (R8 name androidx.work.h_2): no input data is used, so it is always empty.
package androidx.work;

public class h_2 {
    public static final h_2 c = new h_2();

    public String b(String key) {
        return null;
    }
}
