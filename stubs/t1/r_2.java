// Stand-in for a RecyclerView prefetch task (R8 name t1.r_2), compared only by app/layout's SortComparator: plain fields.
package t1;

public class r_2 {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
