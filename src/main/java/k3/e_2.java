/*
 * A local Binder that keeps a k3.g and a TaskCompletionSource; asBinder returns the object itself,
 * so it can be written into a parcel as a binder.
 */
package k3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class e_2 extends Binder implements IInterface {
    public final g a;
    public final TaskCompletionSource b;

    public e_2(g a, TaskCompletionSource b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
