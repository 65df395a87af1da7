/*
 * Tests reading a ConnectionInfo from a parcel in the object layout that FieldWriter writes: a
 * header, then fields tagged by id, closed by endObject. The creator must match fields by id
 * rather than by position, skip ids it does not know, keep defaults for absent fields and stop
 * exactly at the object's end. A header too short for its field must fail with ParseException.
 */
package gms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gms.parcel.FieldWriter;
import gms.parcel.ParcelReader;

@RunWith(RobolectricTestRunner.class)
public class ConnectionInfoCreatorTest {
    private final ConnectionInfoCreator creator = new ConnectionInfoCreator();

    @Test
    public void readsFieldsInAnyOrderSkipsUnknownOnesAndKeepsDefaults() {
        Parcel parcel = Parcel.obtain();
        // Fields are written in reverse order with the unknown id 42 mixed in, so any reading by
        // position would fail.
        int start = FieldWriter.beginObject(parcel);
        FieldWriter.writeInt(parcel, 9, 90);
        FieldWriter.writeString(parcel, 7, "seven");
        FieldWriter.writeLong(parcel, 42, 1L);
        FieldWriter.writeInt(parcel, 8, 80);
        FieldWriter.writeString(parcel, 6, "six");
        // 5L << 40 needs more than 32 bits, which checks that the long is read whole.
        FieldWriter.writeLong(parcel, 5, 5L << 40);
        FieldWriter.writeLong(parcel, 4, -4L);
        FieldWriter.writeInt(parcel, 3, 30);
        FieldWriter.writeInt(parcel, 2, 20);
        FieldWriter.writeInt(parcel, 1, 10);
        FieldWriter.endObject(parcel, start);
        // A plain int after the object checks where reading stops, and an empty object follows it.
        parcel.writeInt(777);
        int emptyStart = FieldWriter.beginObject(parcel);
        FieldWriter.endObject(parcel, emptyStart);
        parcel.setDataPosition(0);

        ConnectionInfo info = (ConnectionInfo) creator.createFromParcel(parcel);
        assertEquals(10, info.int1);
        assertEquals(20, info.int2);
        assertEquals(30, info.int3);
        assertEquals(-4L, info.long4);
        assertEquals(5L << 40, info.long5);
        assertEquals("six", info.string6);
        assertEquals("seven", info.string7);
        assertEquals(80, info.int8);
        assertEquals(90, info.int9);
        // Reading stopped at the object's end, before the data after it.
        assertEquals(777, parcel.readInt());

        // The empty object gives defaults of zeros and null, except int9, which defaults to -1.
        ConnectionInfo empty = (ConnectionInfo) creator.createFromParcel(parcel);
        assertEquals(0, empty.int1);
        assertEquals(0L, empty.long4);
        assertNull(empty.string6);
        assertEquals(-1, empty.int9);
    }

    @Test
    public void failsWhenAFieldRunsPastTheObjectEnd() {
        Parcel parcel = Parcel.obtain();
        // The hand-written header declares an object too short to hold the long field written
        // after it, so parsing must throw rather than read past the end.
        parcel.writeInt(0xFFFF0000);
        parcel.writeInt(8);
        FieldWriter.writeLong(parcel, 4, 1L);
        parcel.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> creator.createFromParcel(parcel));
    }
}
