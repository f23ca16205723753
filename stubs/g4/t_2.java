// Stand-in for ExoPlayer's player builder (R8 name g4.t_2): only the built flag t.
package g4;

import android.content.Context;

public class t_2 {
    // set once the builder has built its player
    public boolean t;

    public t_2(Context context) {
    }
}
