package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class IndoorBuildingDelegateStub extends DelegateStub implements IndoorBuildingDelegate {

    protected IndoorBuildingDelegateStub() {
        // The descriptor is the one asInterface looks up, so local lookups find this object.
        super("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
    }

    /**
     * Returns the local implementation if the binder lives in this process, otherwise a proxy.
     */
    public static IndoorBuildingDelegate asInterface(IBinder binder) {
        // A null binder yields null, so callers must check for it.
        if (binder == null) {
            return null;
        }

        IInterface building = binder
                .queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
        // A local implementation is returned directly, which avoids a proxy within the same
        // process.
        if (building instanceof IndoorBuildingDelegate) {
            return (IndoorBuildingDelegate) building;
        }

        return new IndoorBuildingDelegateProxy(binder);
    }
}
