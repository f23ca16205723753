// Stand-in for ExoPlayer's Bundleable (R8 name g4.h_2): a value a creator can rebuild from a Bundle.
package g4;

public interface h_2 {
}
