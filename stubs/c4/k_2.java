// Stand-in for the event store's cursor helper (R8 name c4.k_2), used only by CaseDispatcher's library-internal branches: plain.
package c4;

import android.database.Cursor;

public class k_2 {
    public static Object v(Cursor cursor, i_2 function) {
        return null;
    }
}
