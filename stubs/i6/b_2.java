// Stand-in for the player's colour info (R8 name i6.b_2), read only in CaseDispatcher's library-internal branches: plain.
package i6;

public class b_2 {
    public static g4.g_2 y;
}
