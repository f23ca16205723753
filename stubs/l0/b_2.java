// Stand-in for androidx.core's Pair (R8 name l0.b_2).
package l0;

public class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
