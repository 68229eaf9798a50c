/*
 * A Parcelable request. writeToParcel writes, in this order, an int, a k_2 nested behind a 0/1
 * flag, four binders (c, the k3.g d, e and the d_2 f) and a string. A reader must follow this
 * order, and a null k_2 shows up only as its 0 flag.
 */
package k3;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class l extends AbstractSafeParcelable {
    public final int a;
    public final k_2 b;
    public final IBinder c;
    public final g d;
    public final IBinder e;
    public final d_2 f;
    public final String g;

    public l(int a, k_2 b, IBinder c, g d, IBinder e, d_2 f, String g) {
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
        dest.writeInt(a);
        c_2.b(dest, b);
        dest.writeStrongBinder(c);
        dest.writeStrongBinder(d);
        dest.writeStrongBinder(e);
        dest.writeStrongBinder(f);
        dest.writeString(g);
    }
}
