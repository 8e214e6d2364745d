/*
 * Gives factory implementations a Binder base and turns an IBinder into a
 * BitmapDescriptorFactoryDelegate. It returns the local object when the binder lives in this
 * process and a proxy otherwise.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub for the descriptor factory. It attaches the factory descriptor, so local lookups find it.
 */
public abstract class BitmapDescriptorFactoryDelegateStub extends DelegateStub implements BitmapDescriptorFactoryDelegate {
    public static BitmapDescriptorFactoryDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        return local instanceof BitmapDescriptorFactoryDelegate ? (BitmapDescriptorFactoryDelegate) local : new BitmapDescriptorFactoryDelegateProxy(binder);
    }

    /**
     * This descriptor must equal the one given to the proxy, or incoming calls fail the token
     * check in DelegateStub.
     */
    protected BitmapDescriptorFactoryDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
