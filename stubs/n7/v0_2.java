// Stand-in for Guava's ImmutableMap (R8 name n7.v0_2); library-internal uses only.
package n7;

public class v0_2 {
    // copyOf: takes a Map or another v0_2
    public static v0_2 b(Object map) {
        return null;
    }
}
