// Stand-in for ExoPlayer's playlist update message (R8 name g4.h0_2): holders, shuffle order and start.
package g4;

import java.util.List;

public class h0_2 {
    // media source holders (u1_2)
    public final List a;
    public final j5.c1_2 b;
    public final int c;
    public final long d;

    public h0_2(List holders, j5.c1_2 shuffleOrder, int startWindow, long startPositionUs) {
        this.a = holders;
        this.b = shuffleOrder;
        this.c = startWindow;
        this.d = startPositionUs;
    }
}
