/*
 * Binder interface with one call that hands a Bundle to the receiver and returns an int.
 */
package ppml.receiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {

    int processBundle(Bundle bundle) throws RemoteException;
}
