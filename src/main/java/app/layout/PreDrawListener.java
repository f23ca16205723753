/*
 * Pre-draw listener with two modes picked by the constructor. Mode 0 calls p(0) on a
 * CoordinatorLayout before each draw. Mode 1 waits until a watched view has a usable size, then
 * reports that width and height once to every pending callback held by an n3.f_2 and detaches
 * itself. Both modes return true, so the draw proceeds.
 */
package app.layout;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object target;
    public PreDrawListener(CoordinatorLayout layout) {
        this.mode = 0;
        this.target = layout;
    }

    public PreDrawListener(n3.f_2 sizeWatcher) {
        this.mode = 1;
        // Held weakly so the listener registered on the view tree does not keep the watcher
        // reachable. Once the watcher is collected, onPreDraw does nothing.
        this.target = new WeakReference<>(sizeWatcher);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0: {
                ((CoordinatorLayout) this.target).p(0);
                return true;
            }
            default: {
                if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }

                n3.f_2 sizeWatcher = (n3.f_2) ((WeakReference) this.target).get();
                if (sizeWatcher != null) {
                    ArrayList b = sizeWatcher.b;
                    // With no pending callbacks, nothing is measured.
                    if (!b.isEmpty()) {
                        View v = sizeWatcher.a;
                        // Each dimension comes from sizeWatcher.a, given the current size, the
                        // layout param size (0 without params) and the total padding on that axis.
                        int width = sizeWatcher.a(
                                v.getWidth(),
                                (v.getLayoutParams() != null) ? v.getLayoutParams().width : 0,
                                v.getPaddingLeft() + v.getPaddingRight());
                        int height = sizeWatcher.a(
                                v.getHeight(),
                                (v.getLayoutParams() != null) ? v.getLayoutParams().height : 0,
                                v.getPaddingTop() + v.getPaddingBottom());
                        // A size counts when it is positive or Integer.MIN_VALUE. For example,
                        // width 300 with height 0 fails, and the watcher waits for a later
                        // pre-draw.
                        if ((width > 0 || width == Integer.MIN_VALUE)
                                && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Iterates over a copy so callbacks that change b do not break the
                            // loop.
                            ArrayList arrayList = new ArrayList(b);
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((m3.g_2) it.next()).m(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                // Removes the listener kept in sizeWatcher.c, but only while the
                                // observer is alive, since a dead observer throws on removal.
                                viewTreeObserver.removeOnPreDrawListener(sizeWatcher.c);
                            }
                            sizeWatcher.c = null;
                            // Clearing b after notifying means each callback receives the size
                            // once.
                            b.clear();
                        }
                    }
                }
                return true;
            }
        }
    }


}
