// Stand-in for an overflow menu popup, reached only from MultiTaskRunnable's library-internal kind 1: plain.
package widget;

import android.view.View;

public class OverflowPopup {
    public View anchorView;

    public boolean isShowing() {
        return false;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
