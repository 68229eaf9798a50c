package k3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class d_2 extends Binder implements IInterface {
    public final y3.h_2 a;
    public final g b;

    public d_2(y3.h_2 a, g b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
