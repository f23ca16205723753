// Stand-in for AppCompat's ActivityRecreator callbacks for one activity, used only by ReloadRunnable's library-internal branch: plain.
package compat;

import android.app.Activity;

public class RecreateCallbacks extends RecreationCallbacks {
    public RecreateCallbacks(Activity activity) {
    }
}
