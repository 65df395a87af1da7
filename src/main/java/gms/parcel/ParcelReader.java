/*
 * Decodes objects written as a run of headed fields. The methods fit one order. readObjectEnd
 * gives the bound. A loop then reads each field header and passes it to readInt, readLong,
 * readString or skipField by its id. ensureAtEnd checks the bound last. Each field reader reads
 * the size from the header it is given, or the size int after it, so the caller must not read that
 * size first.
 */
package gms.parcel;

import android.os.Parcel;

/**
 * Reads field-tagged parcels. Each field starts with an int header holding its id in the low 16
 * bits and its size in bytes in the high 16 bits. High bits of 0xFFFF mean the size follows as
 * an int, which is how an object's header gives the size of all its fields.
 */
public final class ParcelReader {
    /**
     * Thrown when a parcel's fields do not match their headers or their object's bound.
     */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message) {
            super(message);
        }
    }

    /**
     * Reads an object's header and returns the position just past its fields.
     */
    public static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // For example, a header of 0xFFFF0001 followed by a size int of 40 puts the data start at
        // 100 and the end at 140.
        int end = start + size;
        // An end past the data would leave the field loop reading zeros forever.
        if (size < 0 || end > parcel.dataSize()) {
            throw new ParseException("Object size " + size + " at " + start + " runs past the data size " + parcel.dataSize());
        }
        return end;
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Reads the string and leaves the position at the field's end whatever its padding.
     */
    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Skips a field of any id by its stated size and does not check it against the object's
        // end; a jump past the end then fails in ensureAtEnd.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Throws unless the fields ended exactly at end.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Fields ended at " + parcel.dataPosition() + ", not at the object's end " + end);
        }
    }

    private static int readSize(Parcel parcel, int header) {
        // In the short form, header 0x00040003 is field 3 with size 4. In the long form,
        // 0xFFFF0002 means the next int is the size.
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        // The unsigned shift keeps short-form sizes up to 0xFFFE positive.
        return header >>> 16;
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new ParseException("Field " + (header & 0xFFFF) + " has size " + size + ", expected " + expected);
        }
    }
}
