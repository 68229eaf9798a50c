package com.google.android.gms.internal.maps;

import android.os.IBinder;
import android.os.IInterface;

public final class zzal {

    /** The tile overlay behind a binder: its local interface, a new proxy, or null for a null binder. */
    public static l3.i_2 zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        String descriptor = "com.google.android.gms.maps.model.internal.ITileOverlayDelegate";
        IInterface local = binder.queryLocalInterface(descriptor);
        return local instanceof l3.i_2 ? (l3.i_2) local : new l3.i_2(binder, descriptor, 4);
    }
}
