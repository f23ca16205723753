// Stand-in for the component container (R8 name k.k3), used only by CaseDispatcher's library-internal branches: plain.
package k;

import java.util.Set;

public class k3 {
    public Set d(w7.t_2 qualified) {
        return null;
    }
}
