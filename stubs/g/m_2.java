// Stand-in for appcompat's AppCompatActivity (R8 name g.m_2): the support action bar wraps the
// platform one.
package g;

import android.app.ActionBar;

import androidx.activity.ComponentActivity;

public class m_2 extends ComponentActivity {
    public b_2 getSupportActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new b_2(actionBar);
    }
}
