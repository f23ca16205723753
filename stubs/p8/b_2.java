// Stand-in for a library object (R8 name p8.b_2) built only in CaseDispatcher's library-internal branch: plain.
package p8;

import java.util.Set;

public class b_2 {
    public b_2(Set dependencies, c_2 instance) {
    }
}
