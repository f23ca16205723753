// Stand-in for Guava's ImmutableList (R8 name n7.q0_2): an unmodifiable list.
package n7;

import java.util.AbstractList;
import java.util.Collection;

public abstract class q0_2<E> extends AbstractList<E> {
    // of(element)
    public static <E> v1_2<E> p(E element) {
        return new v1_2<E>(new Object[] {element});
    }

    // copyOf(collection)
    public static <E> q0_2<E> k(Collection<? extends E> items) {
        if (items instanceof q0_2) {
            return (q0_2<E>) items;
        }
        return new v1_2<E>(items.toArray());
    }
}
