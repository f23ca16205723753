// Stand-in for the Cast SDK's CastState constants: the states CastContext.getCastState reports.
package com.google.android.gms.cast.framework;

public final class CastState {
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTED = 4;
}
