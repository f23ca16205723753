// Stand-in for Glide's entry point (R8 name b_2): b(context) gives the Glide instance, c(activity) its request manager (o_2).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context.getApplicationContext());
    }

    public o_2 c(Activity activity) {
        return new o_2(this, activity);
    }
}
