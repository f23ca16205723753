// Stand-in for the Cast SDK's CastRemoteDisplayLocalService: only a Service type for a library-internal helper; no behaviour.
package com.google.android.gms.cast;

import android.app.Service;

public abstract class CastRemoteDisplayLocalService extends Service {
}
