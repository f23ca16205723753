// Stand-in for ExoPlayer's media source timeline (R8 name j5.r_2): nothing is loaded, so it holds nothing.
package j5;

public class r_2 {
}
