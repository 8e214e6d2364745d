/*
 * Turns each indoor level call into a binder transaction on the binder given to the constructor,
 * and relies on the base class to write the interface token, send the request and check the
 * reply's exception header. Codes 1 to 5 select getName, getShortName, activate, isSameDelegate
 * and getHashCode. Each getter reads one value from the reply and then recycles it, while activate
 * goes through transactVoid, which recycles both parcels itself.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that forwards indoor level calls to the remote delegate as binder transactions.
 */
public final class IndoorLevelDelegateProxy extends DelegateProxy implements IndoorLevelDelegate {

    /**
     * The descriptor is written as the interface token of every request, so a remote side that
     * enforces a different name rejects each call.
     */
    public IndoorLevelDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }

    @Override
    public final String getName() {
        Parcel reply = transactForReply(1, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final String getShortName() {
        Parcel reply = transactForReply(2, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void activate() throws RemoteException {
        transactVoid(3, obtainRequest());
    }

    @Override
    public final boolean isSameDelegate(final IndoorLevelDelegate indoorLevel) {
        Parcel data = obtainRequest();
        // The other level travels as its binder so the remote side can compare identities.
        ParcelHelper.writeStrongInterface(data, indoorLevel);
        Parcel reply = transactForReply(4, data);
        // The answer comes back as an int, and any non-zero value means true.
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int getHashCode() {
        Parcel reply = transactForReply(5, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
