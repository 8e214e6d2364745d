package app.maps.model.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Common Binder base. Subclasses override dispatchTransaction to serve the user codes.
 */
public class DelegateStub extends Binder implements IInterface {
    public static DelegateMarker delegateMarker;

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Subclasses that receive calls must override this, otherwise any dispatched call fails
        // here.
        throw null;
    }

    public DelegateStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        boolean handled;
        // Codes above the user range go to Binder's own handling first
        if (i > 16777215) {
            handled = super.onTransact(i, parcel, parcel2, i2);
        } else {
            // For user codes, the caller's interface token is checked before any arguments are
            // read.
            parcel.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
