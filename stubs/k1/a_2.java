// Stand-in for a library class (R8 name k1.a_2) compared only by app/layout's SortComparator: plain.
package k1;

public class a_2 {
    public int b() {
        return 0;
    }
}
