// Stand-in for CoordinatorLayout's child behavior (R8 name a0.b_2), reached only from app/layout: plain, no behaviour.
package a0;

import app.layout.CoordinatorLayoutParams;

public class b_2 {
    public void c(CoordinatorLayoutParams params) {
    }
}
