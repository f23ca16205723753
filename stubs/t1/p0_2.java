// Stand-in for RecyclerView's layout manager (R8 name t1.p0_2), used only by ActionRunner's library-internal branch: plain.
package t1;

import androidx.recyclerview.widget.RecyclerView;

public class p0_2 {
    public void z0(RecyclerView recyclerView, int position) {
    }
}
