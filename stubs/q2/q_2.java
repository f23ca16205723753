// Stand-in for WorkManager's WorkSpec (R8 name q2.q_2): the repeat interval (h) and flex (i) in milliseconds.
package q2;

public class q_2 {
    public static final String x = "WorkSpec";

    public long h;
    public long i;
}
