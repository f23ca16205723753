// Stand-in for a string helper (R8 name s4.c_2), used only by app/layout's CoordinatorLayoutParams: plain.
package s4;

public class c_2 {
    public static String e(String first, String second) {
        return null;
    }
}
