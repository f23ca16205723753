// Stand-in for a library activity helper, used only by ReloadRunnable's library-internal branch: plain.
package compat;

public class ActivityHelper {
    public static int marker;
}
