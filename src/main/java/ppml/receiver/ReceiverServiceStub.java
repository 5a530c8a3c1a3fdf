/*
 * Server side of the receiver binder interface: subclasses implement processBundle, and onTransact
 * unpacks incoming parcels into that call. asInterface returns the object itself when the binder
 * is local to the process and a proxy wrapping it otherwise.
 */
package ppml.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ReceiverServiceStub extends Binder implements IReceiverService {

    /**
     * Transaction code that onTransact routes to processBundle.
     */
    public static final int TRANSACTION_processBundle = 1;

    public ReceiverServiceStub() {
        attachInterface(this, "com.facebook.ppml.receiver.IReceiverService");
    }

    public static IReceiverService asInterface(IBinder binder) {
        IInterface iInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iInterface != null && iInterface instanceof IReceiverService) {
            return (IReceiverService) iInterface;
        }
        return new ReceiverServiceProxy(binder);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            parcel.enforceInterface("com.facebook.ppml.receiver.IReceiverService");
            // An int flag comes before the bundle; zero means the caller sent null, so
            // processBundle can receive null.
            Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
            int result = processBundle(bundle);
            // The no-exception marker has to be written before the result so that the caller's
            // reading of the reply stays aligned.
            parcel2.writeNoException();
            parcel2.writeInt(result);
            return true;
        } else if (i == 1598968902) {
            parcel2.writeString("com.facebook.ppml.receiver.IReceiverService");
            return true;
        }
        // Any other code falls back to Binder's default handling.
        return super.onTransact(i, parcel, parcel2, i2);
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }
}
