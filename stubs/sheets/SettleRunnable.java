// Stand-in for Material's side sheet settle runnable; library-internal uses only (ReloadRunnable default).
package sheets;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void schedule(int targetState) {
    }
}
