/*
 * A log channel fixed to Android priority a and tag FA; S_2 builds one at WARN and one at ERROR.
 */
package app.bridge;

import android.util.Log;

public final class U_2 {
    public final int a;

    public U_2(int a) {
        this.a = a;
    }

    public void a(Object first, Object second, String message) {
        // The message comes last in the arguments but first in the output, so a(1, 2, "x") logs
        // "x: 1, 2".
        Log.println(a, "FA", message + ": " + first + ", " + second);
    }

    public void d(String message, Object first, Object second, Object third) {
        Log.println(a, "FA", message + ": " + first + ", " + second + ", " + third);
    }
}
