// Stand-in for a view compat helper (R8 name m0.o0_2), used only by app/layout's SortComparator: plain.
package m0;

import android.view.View;

public class o0_2 {
    public static float m(View view) {
        return 0;
    }
}
