// Stand-in for Play Core's ReviewException (R8 name i7.a_2): an ApiException with the review error status.
package i7;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class a_2 extends ApiException {
    public a_2(Status status) {
        super(status);
    }
}
