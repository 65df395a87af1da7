/*
 * Builds parcels in the layout ParcelReader parses, so tests can feed it both well-formed and
 * malformed input. Every field starts with an int header: the low 16 bits hold the field id and
 * the high 16 bits hold the size. A size of 0xFFFF means the real size follows as its own int.
 * beginObject and endObject must be called as a pair around an object's contents, and writeString
 * uses the same pattern with a field id.
 */
package gms.parcel;

import android.os.Parcel;

/**
 * Writes parcels in the layout ParcelReader reads, for the tests.
 */
public final class FieldWriter {
    /** Writes an object header whose size endObject fills in, and returns where the fields start. */
    public static int beginObject(Parcel parcel) {
        parcel.writeInt(0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the zero size that beginObject wrote. It receives the content length: start
        // 8 and end 24 store 16. The position then returns to end, so later writes follow the
        // object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Shift binds tighter than or, so this is (4 << 16) | id, and id 1 gives 0x00040001. Ids
        // must fit in the low 16 bits.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    /** Strings use the 0xFFFF header, so their size follows as an int. */
    public static void writeString(Parcel parcel, int id, String value) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeString(value);
        endObject(parcel, start);
    }
}
