/*
 * A binder proxy built on E_2; k3.h_2 holds one as its service.
 */
package k3;

import android.os.IBinder;

public final class y_2 extends com.google.android.gms.internal.measurement.E_2 {

    public y_2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
