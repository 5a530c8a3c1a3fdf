/*
 * Android binder proxy that wraps a remote IBinder and marshals its one call, processBundle, into
 * Parcels. The interface token, the presence flag and the Bundle are written in a fixed order. The
 * reply then yields either a rethrown remote exception or an int result.
 */
package ppml.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IReceiverService for a binder in another process: each call is parceled and sent
 * through transact, and the reply is read back in the order onTransact writes it.
 */
public final class ReceiverServiceProxy implements IReceiverService {
    private final IBinder remote;

    public ReceiverServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public int processBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The descriptor is written first so the receiving side can check it before reading
            // any arguments.
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // A leading int says whether a Bundle follows, as onTransact reads it.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes the call synchronous: transact blocks until the other process replies.
            this.remote.transact(ReceiverServiceStub.TRANSACTION_processBundle, data, reply, 0);
            // Any exception sent back by the remote side is rethrown here, before the int is read.
            reply.readException();
            return reply.readInt();
        } finally {
            // Both parcels return to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
