/*
 * Comparator whose ordering depends on mode. Mode 0 sorts views by the float from o0_2.m, largest
 * first. Mode 1 sorts k1.a_2 items by b(), largest first. Mode 2 orders r_2 tasks by several
 * fields in turn. Any other mode sorts views by top edge, smallest first.
 */
package app.layout;

import android.view.View;

import java.util.Comparator;

import m0.o0_2;

import t1.r_2;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {this.mode = mode;}

    public final int compareViews(View first, View second) {
        switch (this.mode) {
            case 0:
                float firstKey = o0_2.m(first);
                float secondKey = o0_2.m(second);
                // For example, keys 4.0 and 2.0 give -1, putting first ahead. Equal keys give 0.
                if (firstKey > secondKey) {
                    return -1;
                } else {
                    return firstKey < secondKey ? 1 : 0;
                }
            default:
                // For example, tops 100 and 40 give 60, so second sorts first.
                return first.getTop() - second.getTop();
        }
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return compareViews((View) first, (View) second);
            case 1:
                // Reversed subtraction: b() values 5 and 3 yield -2, putting first ahead.
                return ((k1.a_2) second).b() - ((k1.a_2) first).b();
            case 2: {
                r_2 firstTask = (r_2) first;
                r_2 secondTask = (r_2) second;
                // Tasks with a non-null d come before those with a null d. Ties then put a true
                // before false, then larger b first, then smaller c first.
                boolean left = firstTask.d == null;
                boolean right = secondTask.d == null;
                if (left != right) {
                    return firstTask.d == null ? 1 : -1;
                }
                if (firstTask.a != secondTask.a) {
                    return firstTask.a ? -1 : 1;
                }
                int diff = (secondTask.b - firstTask.b);
                if (diff != 0) {
                    return diff;
                }
                diff = (firstTask.c - secondTask.c);
                if (diff != 0) {
                    return diff;
                }
                return 0;
            }
            default:
                return compareViews((View) first, (View) second);
        }
    }
}
