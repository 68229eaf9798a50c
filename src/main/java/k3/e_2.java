package k3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class e_2 extends Binder implements IInterface {
    public final g a;
    public final y3.h_2 b;

    public e_2(g a, y3.h_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
