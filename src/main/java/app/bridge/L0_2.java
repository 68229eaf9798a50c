/*
 * Posts F0_2.W onto the main looper after delayMillis, so the next queued trigger is taken into
 * flight later, on the main thread.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

public final class L0_2 {
    public final F0_2 a;

    public L0_2(F0_2 a, r0_2 owner, int kind) {
        this.a = a;
    }

    public void b(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(a::W, delayMillis);
    }
}
