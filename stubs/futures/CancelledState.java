// Stand-in for AbstractFuture's cancellation marker, used only by library-internal branches: plain.
package futures;

public class CancelledState {
}
