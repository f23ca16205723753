// Stand-in for RecyclerView, reached only from ActionRunner's library-internal default branch: plain fields.
package androidx.recyclerview.widget;

import t1.p0_2;

public class RecyclerView {
    public boolean L;
    public p0_2 B;
}
