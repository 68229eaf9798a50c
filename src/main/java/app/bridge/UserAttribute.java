/*
 * Parcelable record of a named, timestamped attribute whose value is a long, a double or a string,
 * together with a source string. The full constructor takes every field and can widen a float into
 * the double field. The value constructor picks the field from the value's runtime type, and a
 * third constructor builds from an O1_2 through it. getValue returns whichever value field is set,
 * and writeToParcel writes the fields under numbered slots via c3.a_2.
 */
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Parcelable user attribute holding a long, double or string value. */
public final class UserAttribute extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttribute> CREATOR = new y1_2(4);
    /**
     * 1 marks the double as widened from a float in the full constructor; the value constructor
     * always sets 2.
     */
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String source;

    /**
     * For type 1, the double comes from floatValue and the doubleValue argument is ignored. For
     * any other type, floatValue is ignored.
     */
    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue,
            String source, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.source = source;
    }

    public UserAttribute(long timestamp, Object value, String name, String source) {
        // checkNotEmpty rejects a null or empty name before anything is assigned.
        Preconditions.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.source = source;
        // A null value leaves all three value fields null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        // Types other than Long, String and Double are rejected. An Integer 5 or a Float 1.5f
        // throws here and is not converted.
        if (!(value instanceof Double)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
        this.longValue = null;
        this.doubleValue = (Double) value;
        this.stringValue = null;
    }

    public UserAttribute(O1_2 attribute) {
        // The O1_2 fields map as d to timestamp, e to value, c to name and b to source.
        this(attribute.d, attribute.e, attribute.c, attribute.b);
    }

    public final Object getValue() {
        // Checks long, then double, then string. The value constructor sets at most one, so this
        // order matters only for objects from the full constructor.
        if (longValue != null) {
            return longValue;
        }
        return doubleValue != null ? doubleValue : stringValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Slots are 1 type, 2 name, 3 timestamp, 4 long, 6 string, 7 source and 8 double; number 5
        // is not written. The start from Q is handed to S once every slot is written.
        int start = c3.a_2.Q(dest, 20293);
        c3.a_2.T(dest, 1, 4);
        dest.writeInt(this.type);
        c3.a_2.L(dest, 2, this.name);
        c3.a_2.T(dest, 3, 8);
        dest.writeLong(this.timestamp);
        c3.a_2.J(dest, 4, this.longValue);
        c3.a_2.L(dest, 6, this.stringValue);
        c3.a_2.L(dest, 7, this.source);
        // A null double writes no slot 8 at all, rather than an empty one.
        if (this.doubleValue != null) {
            c3.a_2.T(dest, 8, 8);
            dest.writeDouble(this.doubleValue);
        }
        c3.a_2.S(dest, start);
    }
}
