// Stand-in for a Parcelable creator (R8 name k.e3_2), the CREATOR of app/layout's SavedState: plain, creates nothing.
package k;

import android.os.Parcel;
import android.os.Parcelable;

public class e3_2 implements Parcelable.Creator {
    public e3_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
