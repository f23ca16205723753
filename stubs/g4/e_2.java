// Stand-in for ExoPlayer's base player type (R8 name g4.e_2): what the activity asks of any player.
package g4;

public abstract class e_2 {
    // isPlaying
    public abstract boolean f();

    // pause
    public abstract void P();
}
