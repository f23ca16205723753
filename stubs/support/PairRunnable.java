// Stand-in for a library runnable over two values, made only in ReloadRunnable's library-internal case 14: does nothing.
package support;

public class PairRunnable implements Runnable {
    public PairRunnable(Object first, Object second, int kind) {
    }

    @Override
    public void run() {
    }
}
