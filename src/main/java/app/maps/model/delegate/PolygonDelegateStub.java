package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub base for polygon delegates. It attaches the polygon descriptor, so local lookups find
 * it.
 */
public abstract class PolygonDelegateStub extends DelegateStub implements PolygonDelegate {
    public static PolygonDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        // Returns the local object when it has the right type, else wraps the binder in a proxy.
        return local instanceof PolygonDelegate ? (PolygonDelegate) local : new PolygonDelegateProxy(binder);
    }

    protected PolygonDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }
}
