// Stand-in for Glide's view size determiner (R8 name n3.f_2): only used by a library-internal branch; fields only.
package n3;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class f_2 {
    public View a;
    public final ArrayList b = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener c;

    public int a(int viewSize, int paramSize, int padding) {
        return 0;
    }
}
