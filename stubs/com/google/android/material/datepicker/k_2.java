// Stand-in for material's date picker calendar (R8 name datepicker.k_2), reached only from ActionRunner's and ClickHandler's library-internal branches: plain.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class k_2 {
    public RecyclerView v;
    public int s;

    public void g(int selector) {
    }
}
