// Stand-in for Glide's RequestOptions (R8 name m3.e_2).
package m3;

public class e_2 extends a_2 {
}
