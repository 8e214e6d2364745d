package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub base for tile overlay delegates. It passes the tile overlay descriptor to DelegateStub, so
 * local lookups find it.
 */
public abstract class TileOverlayDelegateStub extends DelegateStub implements TileOverlayDelegate {
    public static TileOverlayDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A local object is used directly only when it implements the interface; otherwise calls
        // go through a proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
        return local instanceof TileOverlayDelegate ? (TileOverlayDelegate) local : new TileOverlayDelegateProxy(binder);
    }

    protected TileOverlayDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }
}
