package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub base for circle delegates. It attaches the circle descriptor, so local lookups find it and
 * incoming calls pass the interface token check.
 */
public abstract class CircleDelegateStub extends DelegateStub implements CircleDelegate {
    public static CircleDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        // Uses the local object if it implements CircleDelegate, otherwise a proxy.
        return local instanceof CircleDelegate ? (CircleDelegate) local : new CircleDelegateProxy(binder);
    }

    protected CircleDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}
