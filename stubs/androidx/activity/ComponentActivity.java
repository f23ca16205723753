// Stand-in for androidx.activity's ComponentActivity: registers activity-result callbacks and
// delivers each result to its callback.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity {
    private final List<androidx.activity.result.b_2> resultCallbacks = new ArrayList<>();

    public final androidx.activity.result.c_2 registerForActivityResult(e.d_2 contract, androidx.activity.result.b_2 callback) {
        resultCallbacks.add(callback);
        return new androidx.activity.result.c_2(this, resultCallbacks.size() - 1);
    }

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).a(new androidx.activity.result.a_2(resultCode, data));
        }
    }
}
