package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub base for circle delegates. With a null descriptor, lookups always fall back to the proxy
 * unless the object is local.
 */
public abstract class CircleDelegateStub extends DelegateStub implements CircleDelegate {
    public static CircleDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        // Uses the local object if it implements CircleDelegate, otherwise a proxy.
        return queryLocalInterface instanceof CircleDelegate ? (CircleDelegate) queryLocalInterface : new CircleDelegateProxy(iBinder);
    }

    protected CircleDelegateStub() {
        super(null);
    }
}
