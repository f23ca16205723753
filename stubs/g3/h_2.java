// Stand-in for a Glide bitmap transformation (R8 name g3.h_2): passed to the request options; the stand-in loader only scales.
package g3;

public class h_2 {
}
