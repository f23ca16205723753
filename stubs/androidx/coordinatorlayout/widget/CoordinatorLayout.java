// Stand-in for CoordinatorLayout, reached only from app/layout: a plain ViewGroup that lays nothing out.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public static String H;
    public static Class[] I;
    public static ThreadLocal J;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void p(int type) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
