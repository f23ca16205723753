// Stand-in for an androidx.activity internal (R8 name n_2); used only by library-internal branches.
package androidx.activity;

public class n_2 {
    public static void a(n_2 owner) {
    }
}
