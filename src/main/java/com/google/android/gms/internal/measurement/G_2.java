/*
 * Writes an IInterface into a parcel as its binder, or a null binder when the value is null.
 */
package com.google.android.gms.internal.measurement;

import android.os.IInterface;
import android.os.Parcel;

public final class G_2 {

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
