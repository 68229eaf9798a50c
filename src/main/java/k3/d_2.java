/*
 * A local Binder that keeps a TaskCompletionSource and a k3.g. asBinder returns the object itself,
 * which lets k3.l write it into a parcel as a strong binder.
 */
package k3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 extends Binder implements IInterface {
    public final TaskCompletionSource a;
    public final g b;

    public d_2(TaskCompletionSource a, g b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
