// Stand-in for androidx.webkit's WebViewAssetLoader (R8 name g2.f_2): the list of path matchers.
package g2;

import java.util.List;

public class f_2 {
    public final List a;

    public f_2(List matchers) {
        this.a = matchers;
    }
}
