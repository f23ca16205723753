// Stand-in for the library R class com.google.android.gms.auth.api.R: only the attr id a library-internal branch reads.
package com.google.android.gms.auth.api;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle = 0;
    }
}
