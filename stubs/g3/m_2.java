// Stand-in for Glide's DownsampleStrategy (R8 name g3.m_2).
package g3;

public class m_2 {
}
