package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Common client-side base: sends each call to the remote binder as a transaction under the
 * interface's descriptor.
 */
public class DelegateProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected DelegateProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A request parcel that starts with the interface token the remote side checks.
     */
    protected final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the request and returns the reply, past its exception header; the caller recycles the
     * reply. The request is recycled here.
     */
    protected final Parcel transactForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Throws the exception the remote side wrote in the reply header, such as
            // IllegalStateException, before any result is read.
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // This runs on every path, so a caller must not reuse or recycle the request after
            // this call.
            data.recycle();
        }
    }

    /**
     * Sends the request for a call with no result; both parcels are recycled here.
     */
    protected final void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Unlike transactForReply, a RemoteException reaches the caller unchanged.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
