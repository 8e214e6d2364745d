package app.util;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads an IObjectWrapper that a reply carries as a binder.
 */
public final class ObjectWrapperHelper {

    private ObjectWrapperHelper() {
    }

    /**
     * Reads the wrapper and recycles the reply.
     */
    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        // The reply must not be used after this call. A null binder yields a null wrapper.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
