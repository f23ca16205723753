// Stand-in for CoordinatorLayout's styleable ids (R8 name z.a_2), read only by app/layout's CoordinatorLayoutParams: plain.
package z;

public class a_2 {
    public static int[] b;
}
