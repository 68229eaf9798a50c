/*
 * A base binder proxy. M2 starts a request parcel with interface token n. L2 sends the request and
 * returns the reply once any remote exception has been rethrown. Q2 and P2 make calls whose reply
 * is only checked for an exception and then recycled, and they turn RemoteException into the
 * unchecked RuntimeRemoteException. P2 uses the code fixed at construction.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/** Base of the binder proxies: {@code n} is the interface descriptor, {@code code} the transaction of P2. */
public class E_2 implements IInterface {
    public final IBinder binder;
    public final String n;
    public final int code;

    public E_2(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.n = descriptor;
        this.code = code;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel M2() {
        Parcel data = Parcel.obtain();
        // The token lets the remote side check the descriptor before it reads any arguments.
        data.writeInterfaceToken(n);
        return data;
    }

    public final Parcel I2() {
        return M2();
    }

    /** Transacts and returns the reply, which the caller recycles. */
    public final Parcel L2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply before any result is
            // read.
            reply.readException();
        } finally {
            // The request is recycled even when the call fails, so callers must not touch data
            // after L2.
            data.recycle();
        }
        return reply;
    }

    public final void Q2(Parcel data, int code) {
        try {
            // The reply is recycled at once because these calls return no result.
            L2(data, code).recycle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void P2(Parcel data) {
        Q2(data, code);
    }
}
