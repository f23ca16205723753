// Stand-in for ExoPlayer's Assertions (R8 name p9.a_2).
package p9;

public class a_2 {
    // checkState
    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // checkArgument (library-internal uses only)
    public static void c(boolean expression) {
    }
}
