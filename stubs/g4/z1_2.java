// Stand-in for ExoPlayer's playback info (R8 name g4.z1_2): playlist, current item and playback state.
package g4;

public class z1_2 {
    // playlist
    public final k2_2 a;
    // current item (its uid is a)
    public final d0_2 b;
    // playback state (1 idle, 2 buffering, 3 ready, 4 ended)
    public final int e;

    public z1_2(k2_2 playlist, d0_2 current, int state) {
        this.a = playlist;
        this.b = current;
        this.e = state;
    }

    // the same info with another playback state
    public z1_2 g(int state) {
        return new z1_2(a, b, state);
    }
}
