// Stand-in for FirebaseApp (R8 name r7.g_2): the default app of the running application, created with it (lazily, from the process's Application) or by f(context).
package r7;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public class g_2 {
    private static g_2 defaultApp;

    public final Context context;

    private g_2(Context context) {
        this.context = context;
    }

    /** The initialized apps: the default one, or none. */
    public static synchronized List<g_2> b() {
        g_2 app = current();
        return app == null ? Collections.emptyList() : Collections.singletonList(app);
    }

    /** The default app; IllegalStateException when the process has no application yet. */
    public static synchronized g_2 c() {
        g_2 app = current();
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return app;
    }

    /** Initializes (or returns) the default app of the context's application. */
    public static synchronized g_2 f(Context context) {
        Context appContext = context.getApplicationContext();
        if (defaultApp == null || defaultApp.context != appContext) {
            defaultApp = new g_2(appContext);
        }
        return defaultApp;
    }

    private static g_2 current() {
        Application application = ActivityThread.currentApplication();
        if (application != null) {
            return f(application);
        }
        return defaultApp;
    }
}
