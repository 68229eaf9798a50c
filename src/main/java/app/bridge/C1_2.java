/*
 * A binder interface that extends IInterface and adds no methods of its own.
 */
package app.bridge;

import android.os.IInterface;

public interface C1_2 extends IInterface {
}
