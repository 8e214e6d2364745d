/*
 * Binder base for the receiving side of the delegate interfaces. The constructor registers the
 * object under its descriptor, onTransact checks the interface token of each user-range call, and
 * dispatchTransaction decodes the call.
 */
package app.maps.model.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DelegateStub extends Binder implements IInterface {
    public static DelegateMarker delegateMarker;

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Throws NullPointerException, so any subclass that receives calls must override
        // dispatchTransaction.
        throw null;
    }

    public DelegateStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the user range go to Binder's own handling first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException when the token does not match, so such
            // calls never reach dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
