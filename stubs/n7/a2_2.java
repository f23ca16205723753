// Stand-in for Guava's RegularImmutableMap (R8 name n7.a2_2); library-internal uses only.
package n7;

public class a2_2 extends v0_2 {
    public static a2_2 u;
}
