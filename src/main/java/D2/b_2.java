/*
 * An interface that takes an Android KeyEvent and reports its outcome to a C5.k_2 callback.
 */
package D2;

import android.view.KeyEvent;

public interface b_2 {

    void a(KeyEvent event, C5.k_2 callback);
}
