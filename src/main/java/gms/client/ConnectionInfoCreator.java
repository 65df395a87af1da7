/*
 * Rebuilds a ConnectionInfo from a parcel holding a run of headed fields. createFromParcel reads
 * headers until the object's end position, stores fields 1 to 9 in locals, skips any other field
 * id, then checks the end and passes the nine values to the constructor in field-id order.
 */
package gms.client;

import android.os.Parcel;
import android.os.Parcelable;

import gms.parcel.ParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object in the parcel; the loop below stops once dataPosition
        // reaches it.
        int end = ParcelReader.readObjectEnd(parcel);
        long long4 = 0;
        long long5 = long4;
        String string6 = null;
        String string7 = null;
        // Fields missing from the parcel keep these defaults: 0 for ints and longs, null for
        // strings.
        int int1 = 0;
        int int3 = int1;
        // Field 9 alone defaults to -1 rather than 0 when it is absent.
        int int9 = -1;
        int int8 = 0;
        int int2 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x00080004 selects case 4.
            switch ((char) header) {
                case 1:
                    int1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    int2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    int3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    long4 = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    long5 = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    string6 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    string7 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    int8 = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    int9 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still parses.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 1 through 9, not the order in which the locals were
        // declared.
        return new ConnectionInfo(int1, int2, int3, long4, long5, string6, string7, int8, int9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionInfo[size];
    }
}
