package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends DelegateStub implements GroundOverlayDelegate {

    protected GroundOverlayDelegateStub() {
        // The descriptor is the one asInterface looks up, so local lookups find this object.
        super("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    /**
     * Returns the local implementation if the binder lives in this process, otherwise a proxy.
     */
    public static GroundOverlayDelegate asInterface(IBinder binder) {
        // A null binder yields null, not a proxy, so callers must check for it.
        if (binder == null) {
            return null;
        }

        IInterface overlay = binder
                .queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        // A local implementation is returned directly, which skips parceling within the same
        // process.
        if (overlay instanceof GroundOverlayDelegate) {
            return (GroundOverlayDelegate) overlay;
        }

        return new GroundOverlayDelegateProxy(binder);
    }
}
