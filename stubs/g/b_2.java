// Stand-in for appcompat's ActionBar (R8 name g.b_2) over the platform action bar: f() hides it.
package g;

import android.app.ActionBar;

public class b_2 {
    private final ActionBar actionBar;

    public b_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void f() {
        actionBar.hide();
    }

    public void show() {
        actionBar.show();
    }
}
