// Stand-in for Glide's RequestManager (R8 name o_2): o is the Glide instance, p the context requests are made for.
package com.bumptech.glide;

import android.content.Context;

public class o_2 {
    public final b_2 o;
    public final Context p;

    o_2(b_2 glide, Context context) {
        this.o = glide;
        this.p = context;
    }
}
