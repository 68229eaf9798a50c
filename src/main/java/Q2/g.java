package Q2;

import android.os.IBinder;

/** The IMessengerCompat side of a messenger. */
public final class g {
    public final IBinder a;

    public g(IBinder a) {
        this.a = a;
    }
}
