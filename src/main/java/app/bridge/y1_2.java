/*
 * A Parcelable creator that reads a UserAttribute from the framed format that c3.a_2 writes. An
 * outer header gives the object's size, followed by fields 1 to 8, each with its own header.
 * Fields are read until the recorded end, unknown field numbers are skipped, and the parcel is
 * left exactly at that end.
 */
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

public final class y1_2 implements Parcelable.Creator<UserAttribute> {
    public final int kind;

    public y1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public UserAttribute createFromParcel(Parcel in) {
        // Java evaluates size first, and it may read an extra size int, so dataPosition is taken
        // after the whole header and end is start of content plus size.
        int end = size(in, in.readInt()) + in.dataPosition();
        int type = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String source = null;
        Double doubleValue = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int size = size(in, header);
            // The low 16 bits give the field number: header 0x00080003 is field 3 with 8 bytes,
            // read as a long.
            switch (header & 0xFFFF) {
                case 1 -> type = in.readInt();
                case 2 -> name = in.readString();
                case 3 -> timestamp = in.readLong();
                case 4 -> longValue = in.readLong();
                case 5 -> floatValue = in.readFloat();
                case 6 -> stringValue = in.readString();
                case 7 -> source = in.readString();
                case 8 -> doubleValue = in.readDouble();
                // Uses the header's size to step over a field this reader does not know.
                default -> in.setDataPosition(in.dataPosition() + size);
            }
        }
        // Lands on the recorded end even if the fields consumed more or fewer bytes than declared.
        in.setDataPosition(end);
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, source, doubleValue);
    }

    private static int size(Parcel in, int header) {
        // 0xFFFF in the high half means the size is in the next int; otherwise the high half is
        // the size itself.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public UserAttribute[] newArray(int size) {
        return new UserAttribute[size];
    }
}
