// Stand-in for Play Core's review error messages (R8 name k7.a_2): a maps an error code to its message, b to its constant name.
package k7;

import java.util.HashMap;

public class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
