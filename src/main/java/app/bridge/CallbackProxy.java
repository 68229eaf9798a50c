/*
 * Binder proxy whose one call, m1, writes the given callback into the parcel from I2 and passes it
 * to P2. The constructor hands its arguments to the superclass.
 */
package app.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy extends com.google.android.gms.internal.measurement.E_2 implements K_2 {

    @Override
    public final void m1(C1_2 callback) throws RemoteException {
        Parcel data = I2();
        com.google.android.gms.internal.measurement.G_2.c(data, callback);
        P2(data);
    }

    public CallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
