// Stand-in for a Glide/WorkManager helper (R8 name d_2): only used by library-internal branches; no behaviour.
package com.bumptech.glide;

public class d_2 {
    public static Object h(Object spec) {
        return null;
    }
}
