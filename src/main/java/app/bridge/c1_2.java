/*
 * A mutable holder of a Bundle, set by k and read directly by b0_2.F; it stays null until k is
 * called.
 */
package app.bridge;

import android.os.Bundle;

public final class c1_2 {
    public Bundle bundle;

    public void k(Bundle bundle) {
        this.bundle = bundle;
    }
}
