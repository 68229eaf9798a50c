/*
 * An immutable holder of one Android IBinder reference, set at construction.
 */
package Q2;

import android.os.IBinder;

public final class g {
    public final IBinder a;

    public g(IBinder a) {
        this.a = a;
    }
}
