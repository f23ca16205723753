// Stand-in for WorkManager's SystemForegroundService, used only by ActionRunner's library-internal branch: plain.
package androidx.work.impl.foreground;

import android.app.NotificationManager;

public class SystemForegroundService {
    public NotificationManager s;
}
