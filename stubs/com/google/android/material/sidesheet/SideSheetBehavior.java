// Stand-in for material's SideSheetBehavior, reached only from ReloadRunnable's library-internal default branch: plain.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
    }
}
