// Stand-in for the saved-state base (R8 name u0.b_2) that app/layout's SavedState extends: plain, keeps nothing.
package u0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    public Parcelable o;

    public b_2(Parcel parcel, ClassLoader loader) {
    }

    public b_2(Parcelable superState) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
