// Stand-in for FirebaseMessaging: one per FirebaseApp, with the executor (f) token fetches run on and the token store (k).
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    public static final x7.g_2 k = new x7.g_2();
    private static FirebaseMessaging instance;

    public final r7.g_2 app;
    public final Executor f = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging(r7.g_2 app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(r7.g_2 app) {
        // Keeps a single instance; another app replaces it and shuts its executor, unlike
        // Firebase's one per app.
        if (instance == null || instance.app != app) {
            if (instance != null) {
                ((ExecutorService) instance.f).shutdown();
            }
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }
}
