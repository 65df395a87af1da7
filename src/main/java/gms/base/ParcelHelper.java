/*
 * Reads nullable typed objects from a Parcel, where a leading int of zero stands for null and any
 * other value comes before the object's data.
 */
package gms.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /**
     * Reads an object written after an int flag: 0 means null, anything else that creator reads
     * the object next.
     */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
