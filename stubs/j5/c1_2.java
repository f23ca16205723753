// Stand-in for ExoPlayer's default shuffle order (R8 name j5.c1_2): a random order of playlist indices.
package j5;

import java.util.Random;

public class c1_2 {
    public final Random a;
    // shuffled indices
    public final int[] b;

    public c1_2(int[] shuffled, Random random) {
        this.b = shuffled;
        this.a = random;
    }

    // The order after count items are inserted at the start of the playlist: the old indices move
    // up by count and the new ones go in at random places.
    public c1_2 a(int count) {
        int[] order = new int[b.length + count];
        for (int i = 0; i < b.length; i++) {
            order[i] = b[i] + count;
        }
        for (int i = 0; i < count; i++) {
            int filled = b.length + i;
            int pos = a.nextInt(filled + 1);
            System.arraycopy(order, pos, order, pos + 1, filled - pos);
            order[pos] = i;
        }
        return new c1_2(order, new Random(a.nextLong()));
    }
}
