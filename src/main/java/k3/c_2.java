/*
 * Writes a Parcelable behind a presence flag by delegating to l3.l.c.
 */
package k3;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {

    public static void b(Parcel parcel, Parcelable value) {
        l3.l.c(parcel, value);
    }
}
