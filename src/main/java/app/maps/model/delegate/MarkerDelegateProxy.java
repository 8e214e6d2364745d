/*
 * Client-side Binder proxy for a map marker. Each method builds a request with obtainRequest,
 * writes its arguments and sends a fixed transaction code through DelegateProxy. Setters and
 * remove use transactVoid and get nothing back. Getters use transactForReply, read one value from
 * the reply and then recycle it. The codes follow the receiving side's numbering, not the order of
 * methods here or getter/setter pairs, so each must stay exactly as the peer expects.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

import app.util.ObjectWrapperHelper;

public final class MarkerDelegateProxy extends DelegateProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        transactVoid(1, obtainRequest());
    }

    @Override
    public final String getId() {
        Parcel reply = transactForReply(2, obtainRequest());
        // The value is read before recycle, because a recycled Parcel goes back to the pool and
        // must not be read again; every getter below keeps this order.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel data = obtainRequest();
        // The position goes through ParcelHelper.writeParcelable, the counterpart of the
        // readParcelable call with LatLng.CREATOR in getPosition.
        ParcelHelper.writeParcelable(data, position);
        transactVoid(3, data);
    }

    @Override
    public final LatLng getPosition() {
        Parcel reply = transactForReply(4, obtainRequest());
        LatLng latLng = ParcelHelper.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }

    @Override
    public final void setTitle(String title) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(title);
        transactVoid(5, data);
    }

    @Override
    public final String getTitle() {
        Parcel reply = transactForReply(6, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setSnippet(String snippet) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(snippet);
        transactVoid(7, data);
    }

    @Override
    public final String getSnippet() {
        Parcel reply = transactForReply(8, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setDraggable(boolean draggable) throws RemoteException {
        Parcel data = obtainRequest();
        // Every boolean argument in this class goes through ParcelHelper.writeBoolean, and every
        // boolean result comes back through ParcelHelper.readBoolean.
        ParcelHelper.writeBoolean(data, draggable);
        transactVoid(9, data);
    }

    @Override
    public final boolean isDraggable() {
        // isDraggable uses code 21 while setDraggable uses 9, so getter and setter codes are not
        // adjacent.
        Parcel reply = transactForReply(21, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void showInfoWindow() throws RemoteException {
        transactVoid(11, obtainRequest());
    }

    @Override
    public final void hideInfoWindow() throws RemoteException {
        transactVoid(12, obtainRequest());
    }

    @Override
    public final boolean isInfoWindowShown() {
        // Code 10 is the query, below show (11) and hide (12), even though it is declared after
        // them here.
        Parcel reply = transactForReply(10, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeBoolean(data, visible);
        transactVoid(14, data);
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = transactForReply(15, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean equalsMarker(MarkerDelegate markerDelegate) {
        Parcel data = obtainRequest();
        // The other marker is sent as a strong interface, so the comparison runs on the receiving
        // side and only a boolean comes back.
        ParcelHelper.writeStrongInterface(data, markerDelegate);
        Parcel reply = transactForReply(16, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int hashCodeRemote() {
        // The hash is computed by the peer and read as a single int; it is not derived from any
        // field held in this class.
        Parcel reply = transactForReply(17, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void setInfoWindowIcon(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        transactVoid(18, data);
    }

    @Override
    public final void setInfoWindowEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeBoolean(data, enabled);
        transactVoid(20, data);
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV) throws RemoteException {
        Parcel data = obtainRequest();
        // U is written before V. The peer reads the two floats by position, so swapping the writes
        // would swap the anchor axes.
        data.writeFloat(anchorU);
        data.writeFloat(anchorV);
        transactVoid(24, data);
    }

    @Override
    public final void setInfoWindowAnchor(float anchorU, float anchorV) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(anchorU);
        data.writeFloat(anchorV);
        // This uses the same two-float layout as setAnchor but code 19 instead of 24, so the two
        // anchors are told apart only by code.
        transactVoid(19, data);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(zIndex);
        transactVoid(22, data);
    }

    @Override
    public final float getZIndex() {
        Parcel reply = transactForReply(28, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final void setAlpha(float alpha) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(alpha);
        transactVoid(25, data);
    }

    @Override
    public final float getAlpha() {
        Parcel reply = transactForReply(23, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final void setRotation(float rotation) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(rotation);
        transactVoid(27, data);
    }

    @Override
    public final float getRotation() {
        Parcel reply = transactForReply(26, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isFlat() {
        // Code 13 has no setter counterpart in this class, so flatness can only be read here.
        Parcel reply = transactForReply(13, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setIcon(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        transactVoid(29, data);
    }

    @Override
    public final IObjectWrapper getIcon() {
        // The reply goes straight to ObjectWrapperHelper.readObjectWrapper; unlike the other
        // getters, this method does no recycle of its own.
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(30, obtainRequest()));
    }
}
