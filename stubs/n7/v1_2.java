// Stand-in for Guava's array-backed ImmutableList (R8 name n7.v1_2); r is the size, s the empty list.
package n7;

public class v1_2<E> extends q0_2<E> {
    public static final v1_2 s = new v1_2(new Object[0]);

    private final Object[] items;
    public final int r;

    v1_2(Object[] items) {
        this.items = items;
        this.r = items.length;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= r) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + r);
        }
        return (E) items[index];
    }

    @Override
    public int size() {
        return r;
    }
}
