// Stand-in for Glide's DownsampleStrategy holder (R8 name g3.n_2): a is the default strategy.
package g3;

public class n_2 {
    public static final m_2 a = new m_2();
}
