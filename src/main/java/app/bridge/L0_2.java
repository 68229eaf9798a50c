package app.bridge;

import android.os.Handler;
import android.os.Looper;

/** Runs the service's W() after a delay on the main looper. */
public final class L0_2 {
    public final F0_2 a;
    public final r0_2 c;
    public final int kind;

    public L0_2(F0_2 a, r0_2 c, int kind) {
        this.a = a;
        this.c = c;
        this.kind = kind;
    }

    public void b(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(a::W, delayMillis);
    }
}
