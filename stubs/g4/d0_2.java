// Stand-in for ExoPlayer's media source holder snapshot (R8 name g4.d0_2): an item's uid and timeline.
package g4;

public class d0_2 {
    // uid
    public final Object a;
    // timeline
    public final j5.r_2 b;

    public d0_2(j5.r_2 timeline, Object uid) {
        this.a = uid;
        this.b = timeline;
    }
}
