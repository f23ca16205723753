// Stand-in for an androidx.activity internal (R8 name l_2) that holds a pending runnable.
package androidx.activity;

public class l_2 {
    public Runnable p;
}
