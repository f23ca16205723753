// Stand-in for androidx.webkit's AssetsPathHandler (R8 name g2.d_2): a opens the app's assets.
package g2;

public class d_2 {
    public i.a_2 a;
}
