/*
 * A Parcelable request made of an int, two k3.g binders, another IBinder and a string.
 * writeToParcel writes them in declaration order with plain Parcel calls and no c3.a_2 field
 * headers, so a reader must read them in exactly that order. Null binders and a null string are
 * written as nulls.
 */
package k3;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class i_2 extends AbstractSafeParcelable {
    public final int a;
    public final g b;
    public final g c;
    public final IBinder d;
    public final String e;

    public i_2(int a, g b, g c, IBinder d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStrongBinder(b);
        dest.writeStrongBinder(c);
        dest.writeStrongBinder(d);
        dest.writeString(e);
    }
}
