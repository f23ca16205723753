// Stand-in for Glide's SizeReadyCallback (R8 name n3.d_2): only used by a library-internal branch.
package n3;

public interface d_2 {
}
