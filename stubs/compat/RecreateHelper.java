// Stand-in for AppCompat's ActivityRecreator reflection holder, used only by MultiTaskRunnable's library-internal branch: plain.
package compat;

import java.lang.reflect.Method;

public class RecreateHelper {
    public static Method stopWithReason;
    public static Method stop;
}
