/*
 * Location request settings as a Parcelable: a LocationRequest, a string, four booleans and a
 * long. writeToParcel writes the request behind a 0/1 presence flag, then the string, then the
 * booleans as one four-element array in the order c, d, e, f, and last g. A reader must follow
 * this order.
 */
package k3;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.LocationRequest;

public final class k_2 extends AbstractSafeParcelable {
    public final LocationRequest a;
    public final String b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;

    public k_2(LocationRequest a, String b, boolean c, boolean d, boolean e, boolean f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        c_2.b(dest, a);
        dest.writeString(b);
        dest.writeBooleanArray(new boolean[] {c, d, e, f});
        dest.writeLong(g);
    }
}
