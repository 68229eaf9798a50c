/*
 * A Binder that carries a D0.a_2 location listener; k3.i_2 and k3.l write it as a strong binder.
 */
package k3;

import android.os.Binder;

public final class g extends Binder {
    public final D0.a_2 a;

    public g(D0.a_2 a) {
        this.a = a;
    }
}
