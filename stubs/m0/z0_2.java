// Stand-in for a view compat holder (R8 name m0.z0_2), read only by app/layout's SortComparator: plain.
package m0;

import java.util.WeakHashMap;

public class z0_2 {
    public static WeakHashMap a;
}
