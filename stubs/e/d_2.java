// Stand-in for androidx.activity.result.contract's StartActivityForResult contract (R8 name e.d_2).
package e;

public class d_2 {
}
