// Stand-in for FirebaseAnalytics: events logged through its recorder (a) go to android.util.Log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Recorder a = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Recorder {
        public void zza(String name, Bundle params) {
            // Only writes to logcat, unlike Firebase Analytics, which sends events on for upload.
            Log.i("FA", "Logging event: name=" + name + ", params=" + params);
        }
    }
}
