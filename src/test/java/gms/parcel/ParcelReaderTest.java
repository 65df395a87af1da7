/*
 * Checks ParcelReader's header decoding against hand-written parcels. It covers a size taken from
 * the high 16 bits or from the following int, skipping a field by its size, and rejecting a size
 * that does not fit the read or runs past the parcel's end. Each read gets a header already
 * consumed by parcel.readInt(), except readObjectEnd, which is given the parcel positioned at the
 * header.
 */
package gms.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    @Test
    public void headerGivesSizeInHighBitsOrInTheFollowingInt() {
        Parcel parcel = Parcel.obtain();
        FieldWriter.writeInt(parcel, 1, 5);
        // Id 2 with the 0xFFFF marker, so the next int, 8, is the size of the long that follows.
        parcel.writeInt(0xFFFF0002);
        parcel.writeInt(8);
        parcel.writeLong(6L);
        // Size 12 in the high bits with id 3. skipField must pass the 8-byte long and the 4-byte
        // -1, so that the next read lands on 99.
        parcel.writeInt(12 << 16 | 3);
        parcel.writeLong(-1L);
        parcel.writeInt(-1);
        parcel.writeInt(99);
        parcel.setDataPosition(0);

        assertEquals(5, ParcelReader.readInt(parcel, parcel.readInt()));
        assertEquals(6L, ParcelReader.readLong(parcel, parcel.readInt()));
        ParcelReader.skipField(parcel, parcel.readInt());
        assertEquals(99, parcel.readInt());
    }

    @Test
    public void sizesThatDoNotFitThrow() {
        Parcel parcel = Parcel.obtain();
        FieldWriter.writeLong(parcel, 1, 7L);
        parcel.setDataPosition(0);
        // An 8-byte field is not an int.
        assertThrows(ParcelReader.ParseException.class, () -> ParcelReader.readInt(parcel, parcel.readInt()));

        // An object claiming more bytes than the parcel holds.
        Parcel shortParcel = Parcel.obtain();
        shortParcel.writeInt(0xFFFF0000);
        // Claims 16 bytes of content, but only one 4-byte int follows.
        shortParcel.writeInt(16);
        shortParcel.writeInt(0);
        shortParcel.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> ParcelReader.readObjectEnd(shortParcel));
    }
}
