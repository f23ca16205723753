/*
 * Parcelable state holding a sparse map from int id to child Parcelable, written after the state
 * handled by its superclass. The parcel layout is the child count, an int array of ids, and a
 * Parcelable array in the same order. The parcel constructor reads them back in that order.
 */
package app.layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import k.e3_2;

public final class SavedState extends u0.b_2 {

    public SparseArray childStates;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Creator<app.layout.SavedState> CREATOR
            = new e3_2(1);

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int count = parcel.readInt();
        int[] ids = new int[count];
        // ids is sized from count, matching the length writeToParcel wrote, which readIntArray
        // requires.
        parcel.readIntArray(ids);
        Parcelable[] parcelables = parcel.readParcelableArray(loader);
        this.childStates = new SparseArray(count);
        int i = 0;
        // Pairs ids[i] with parcelables[i]. append suits keys read back in the ascending order
        // that keyAt produced.
        while (i < count) {
            this.childStates.append(ids[i], parcelables[i]);
            i++;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(o, flags);
        int size = 0;
        // A null map is written as zero entries, so a state built from superState alone still
        // parcels.
        if (this.childStates != null) {
            size = this.childStates.size();
        }
        parcel.writeInt(size);
        int[] ids = new int[size];
        Parcelable[] parcelables = new Parcelable[size];
        int i = 0;
        while (i < size) {
            ids[i] = this.childStates.keyAt(i);
            parcelables[i] = ((Parcelable) this.childStates.valueAt(i));
            i++;
        }
        parcel.writeIntArray(ids);
        parcel.writeParcelableArray(parcelables, flags);
    }

    /**
     * childStates stays null until a caller fills it.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}
