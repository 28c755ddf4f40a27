/*
 * Client-side binder proxy that sends one service request to a remote broker. getService packs the
 * interface token, the callback binder and the request into a parcel, runs a synchronous
 * transaction with code 46, and rethrows any exception the remote side wrote into the reply. Both
 * parcels are recycled whether or not the call succeeds.
 */
package app.broker;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.parcel.ParcelableWriter;

public final class BrokerProxy implements IInterface {
    public final IBinder remote;

    public BrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(BrokerCallback callback, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // The 1 is the non-null marker that the remote side reads before it unparcels the
                // request's fields.
                data.writeInt(1);
                ParcelableWriter.write(request, data, 0);
                this.remote.transact(46, data, reply, 0);
                // Rethrows an exception the remote side reported; checked ones such as
                // RemoteException escape unchecked through sneakyThrow.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
