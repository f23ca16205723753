// Stand-in for an FCM component (R8 name x7.l_2), used only by CaseDispatcher's library-internal branch: plain.
package x7;

public class l_2 {
    public static final l_2 INSTANCE = new l_2();
}
