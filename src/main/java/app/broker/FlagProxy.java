/*
 * Remote flag query over binder. isEnabled gets a reply parcel from the inherited helpers with
 * code 7, reads one int from it as the flag value, and recycles the reply before returning.
 */
package app.broker;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.E_2;

import app.binder.ProtocolVersion;

public final class FlagProxy extends E_2 implements FlagService {
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = d(g(), 7);
        // Touches ProtocolVersion so its class is initialized.
        int version = ProtocolVersion.value;
        // Any nonzero int counts as enabled; only 0 means disabled.
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }

    public FlagProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
