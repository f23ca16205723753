// Stand-in for ExoPlayer's MediaItem.ClippingProperties (R8 name g4.w0_2); the app passes it along.
package g4;

public class w0_2 extends v0_2 {
    public static w0_2 A;

    public w0_2(u0_2 builder) {
    }
}
