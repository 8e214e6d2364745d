package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorLevelDelegateStub extends DelegateStub implements IndoorLevelDelegate {

    protected IndoorLevelDelegateStub() {
        // The descriptor is the one asInterface looks up, so local lookups find this object.
        super("com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }

    /**
     * Returns the local implementation if the binder lives in this process, otherwise a proxy.
     */
    public static IndoorLevelDelegate asInterface(IBinder binder) {
        // A null binder yields null, not a proxy.
        if (binder == null) {
            return null;
        }

        IInterface level = binder
                .queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
        // A local implementation is used as is; otherwise calls go through
        // IndoorLevelDelegateProxy.
        if (level instanceof IndoorLevelDelegate) {
            return (IndoorLevelDelegate) level;
        }

        return new IndoorLevelDelegateProxy(binder);
    }
}
