package r3;

import android.os.Parcel;

public final class B_2 extends V2.a_2 {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        c3.a_2.S(dest, c3.a_2.Q(dest, 20293));
    }
}
