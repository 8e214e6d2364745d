/*
 * Client-side Binder proxy for a tile overlay. Each method builds a request from obtainRequest,
 * writes any argument and sends a fixed code through DelegateProxy. Unlike the marker and polygon
 * proxies, its codes run from 1 to 13 in the order the methods appear here. Getters read one value
 * from the reply and recycle it after reading.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayDelegateProxy extends DelegateProxy implements TileOverlayDelegate {
    public TileOverlayDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        transactVoid(1, obtainRequest());
    }

    @Override
    public final void clearTileCache() throws RemoteException {
        // Sends only the code and returns nothing.
        transactVoid(2, obtainRequest());
    }

    @Override
    public final String getId() {
        Parcel reply = transactForReply(3, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainRequest();
        // Z-index is sent and read as a single float, on codes 4 and 5.
        data.writeFloat(zIndex);
        transactVoid(4, data);
    }

    @Override
    public final float getZIndex() {
        Parcel reply = transactForReply(5, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeBoolean(data, visible);
        transactVoid(6, data);
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = transactForReply(7, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean equalsTileOverlay(TileOverlayDelegate tileOverlayDelegate) {
        Parcel data = obtainRequest();
        // The other overlay goes over as a strong interface, and the peer compares the two and
        // replies with one boolean.
        ParcelHelper.writeStrongInterface(data, tileOverlayDelegate);
        Parcel reply = transactForReply(8, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int hashCodeRemote() {
        Parcel reply = transactForReply(9, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void setFadeIn(boolean fadeIn) throws RemoteException {
        Parcel data = obtainRequest();
        // The fade-in flag goes through ParcelHelper.writeBoolean, and getFadeIn reads it back
        // with readBoolean.
        ParcelHelper.writeBoolean(data, fadeIn);
        transactVoid(10, data);
    }

    @Override
    public final boolean getFadeIn() {
        Parcel reply = transactForReply(11, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setTransparency(float transparency) throws RemoteException {
        Parcel data = obtainRequest();
        // Transparency is sent as given, and this proxy applies no range check.
        data.writeFloat(transparency);
        transactVoid(12, data);
    }

    @Override
    public final float getTransparency() {
        Parcel reply = transactForReply(13, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
}
