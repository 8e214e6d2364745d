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
    public static TileProviderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        return queryLocalInterface instanceof TileProviderDelegate ? (TileProviderDelegate) queryLocalInterface : new TileProviderDelegateProxy(iBinder);
    }

    public TileProviderDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only code 1 is served. Any other code returns false, so Binder reports it unhandled.
        if (i != 1) {
            return false;
        }
        // Arguments are read in the order the proxy wrote them; Java evaluates them left to right.
        Tile tile1 = getTile(parcel.readInt(), parcel.readInt(), parcel.readInt());
        // The no-exception header must precede the result, because the caller checks it first.
        parcel2.writeNoException();
        ParcelHelper.writeReturnParcelable(parcel2, tile1);
        return true;
    }
}
