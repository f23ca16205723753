// Stand-in for a library class whose marker ReloadRunnable's library-internal case 17 reads: plain.
package support;

public class StateHolder {
    public static int marker;
}
