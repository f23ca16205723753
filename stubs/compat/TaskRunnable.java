// Stand-in for a library task runnable, used only by ReloadRunnable's library-internal branch: plain.
package compat;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
