// Stand-in for the event store's unchecked exception (R8 name d4.a_2), thrown only in CaseDispatcher's library-internal branches.
package d4;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
