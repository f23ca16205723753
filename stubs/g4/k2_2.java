// Stand-in for ExoPlayer's playlist timeline (R8 name g4.k2_2): the playlist's items in order.
package g4;

import java.util.ArrayList;
import java.util.List;

public class k2_2 {
    // item snapshots, in playlist order
    public final List<d0_2> o;
    public final j5.c1_2 p;
    // window count
    public final int r;

    public k2_2(List holders, j5.c1_2 shuffleOrder) {
        this.o = new ArrayList<d0_2>(holders);
        this.p = shuffleOrder;
        this.r = o.size();
    }

    // isEmpty
    public boolean q() {
        return r == 0;
    }

    // first window index, -1 when empty
    public int a(boolean shuffleModeEnabled) {
        if (q()) {
            return -1;
        }
        return shuffleModeEnabled && p.b.length > 0 ? p.b[0] : 0;
    }
}
