package c3;

import android.os.Parcel;

/**
 * Writes the framed parcel format: an object or a field starts with an int header, the field
 * number in the low 16 bits and the size in the high 16 bits, or 0xFFFF there and the size in the
 * next int.
 */
public final class a_2 {

    /** Starts an object or a field of unknown size, and gives the position where its content starts. */
    public static int Q(Parcel parcel, int header) {
        parcel.writeInt(0xFFFF0000 | header);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void T(Parcel parcel, int field, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | field);
        }
    }

    public static void L(Parcel parcel, int field, String value) {
        if (value != null) {
            int start = Q(parcel, field);
            parcel.writeString(value);
            S(parcel, start);
        }
    }

    public static void J(Parcel parcel, int field, Long value) {
        if (value != null) {
            T(parcel, field, 8);
            parcel.writeLong(value);
        }
    }

    /** Ends what Q started by writing its size before it. */
    public static void S(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
