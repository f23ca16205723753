// Stand-in for ExoPlayer's MediaItem.ClippingConfiguration.Builder (R8 name g4.u0_2).
package g4;

public class u0_2 {
    public long a;
    public long b;
    public boolean c;
    public boolean d;
    public boolean e;
}
