// Stand-in for the player's DRM init data (R8 name l4.l_2), read only in CaseDispatcher's library-internal branches: plain.
package l4;

public class l_2 {
}
