/*
 * Client-side Binder proxy that asks a remote tile provider for one tile on code 1 and reads the
 * Tile from the reply.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderDelegateProxy extends DelegateProxy implements TileProviderDelegate {
    public TileProviderDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        Parcel data = obtainRequest();
        // Arguments go in x, y, zoom order, because the receiving stub reads three ints in that
        // same order.
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(zoom);
        Parcel reply = transactForReply(1, data);
        Tile tile = ParcelHelper.readParcelable(reply, Tile.CREATOR);
        reply.recycle();
        return tile;
    }
}
