/*
 * Handles getTile calls for a tile provider. dispatchTransaction decodes code 1, calls the
 * subclass's getTile and writes the Tile back, and asInterface returns either a local provider or
 * a proxy.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.model.Tile;

/**
 * Receiving-side base for tile providers. Like the other stubs here, it attaches its
 * descriptor so local lookups find it.
 */
public abstract class TileProviderDelegateStub extends DelegateStub implements TileProviderDelegate {
    public static TileProviderDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        return local instanceof TileProviderDelegate ? (TileProviderDelegate) local : new TileProviderDelegateProxy(binder);
    }

    public TileProviderDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled; returning false tells onTransact the code is unknown.
        if (code != 1) {
            return false;
        }
        // Java evaluates arguments left to right, so the three reads take x, y and zoom in the
        // order the proxy wrote them.
        Tile tile = getTile(data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        ParcelHelper.writeReturnParcelable(reply, tile);
        return true;
    }
}
