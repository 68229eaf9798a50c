/*
 * An interface whose one method, m1, takes a C1_2 callback and may throw RemoteException.
 */
package app.bridge;

import android.os.RemoteException;

public interface K_2 {

    void m1(C1_2 callback) throws RemoteException;
}
