// Stand-in for ExoPlayer's Player.Listener (R8 name g4.e2_2); library-internal uses only.
package g4;

public class e2_2 {
    public void h(p_2 error) {
    }

    public void n() {
    }
}
