/*
 * A binder proxy built on E_2 that adds only a pass-through constructor.
 */
package q3;

import android.os.IBinder;

public final class q_2 extends com.google.android.gms.internal.measurement.E_2 {

    public q_2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
