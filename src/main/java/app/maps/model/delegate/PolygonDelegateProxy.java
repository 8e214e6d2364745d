/*
 * Client-side Binder proxy for a map polygon that sends each call as a numbered transaction
 * through DelegateProxy. Each method fills a request from obtainRequest. It either sends it with
 * transactVoid, or reads a single result from the reply of transactForReply and then recycles that
 * reply. Points and stroke patterns travel as typed Parcelable lists, holes as an untyped list,
 * and the tag as an IObjectWrapper. Codes are not grouped by property, so each one must match the
 * peer.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import app.util.ObjectWrapperHelper;

import java.util.ArrayList;
import java.util.List;

public final class PolygonDelegateProxy extends DelegateProxy implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        transactVoid(1, obtainRequest());
    }

    @Override
    public final String getId() {
        Parcel reply = transactForReply(2, obtainRequest());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void setPoints(List<LatLng> points) throws RemoteException {
        Parcel data = obtainRequest();
        // writeTypedList writes the count and then each LatLng's own fields without class names,
        // so the reader must know the type, as getPoints does with LatLng.CREATOR. A null list is
        // written as count -1, and createTypedArrayList turns that back into null.
        data.writeTypedList(points);
        transactVoid(3, data);
    }

    @Override
    public final List<LatLng> getPoints() {
        Parcel reply = transactForReply(4, obtainRequest());
        List<LatLng> result = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setHoles(List list) throws RemoteException {
        Parcel data = obtainRequest();
        // writeList tags each element with its own type through writeValue, so the elements need
        // not share one type, which matches the raw List in the signature.
        data.writeList(list);
        transactVoid(5, data);
    }

    @Override
    public final List getHoles() {
        Parcel reply = transactForReply(6, obtainRequest());
        // readArrayList needs a class loader to rebuild any Parcelable elements, and
        // ParcelHelper.CLASS_LOADER supplies it. A count of -1 gives null.
        ArrayList result = reply.readArrayList(ParcelHelper.CLASS_LOADER);
        reply.recycle();
        return result;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(zIndex);
        transactVoid(7, data);
    }

    @Override
    public final float getZIndex() {
        Parcel reply = transactForReply(14, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeBoolean(data, visible);
        transactVoid(15, data);
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = transactForReply(16, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setGeodesic(boolean geodesic) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeBoolean(data, geodesic);
        transactVoid(17, data);
    }

    @Override
    public final boolean isGeodesic() {
        // Geodesic is set on code 17 but read on 22.
        Parcel reply = transactForReply(22, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int getFillColor() {
        // Fill colour reads on 10 and writes on 11, but stroke colour writes on 9 and reads on 12,
        // and stroke width reads on 8 and writes on 13. Each code must match the peer exactly.
        Parcel reply = transactForReply(10, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(color);
        transactVoid(11, data);
    }

    @Override
    public final int getStrokeColor() {
        Parcel reply = transactForReply(12, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void setStrokeColor(int color) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(color);
        transactVoid(9, data);
    }

    @Override
    public final float getStrokeWidth() {
        Parcel reply = transactForReply(8, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }

    @Override
    public final void setStrokeWidth(float width) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(width);
        transactVoid(13, data);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeBoolean(data, clickable);
        transactVoid(21, data);
    }

    @Override
    public final boolean isClickable() {
        // Read on 18, while setClickable writes on 21.
        Parcel reply = transactForReply(18, obtainRequest());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean equalsPolygon(PolygonDelegate polygonDelegate) {
        Parcel data = obtainRequest();
        // The other polygon travels as a strong interface, and the peer decides equality and
        // answers with one boolean.
        ParcelHelper.writeStrongInterface(data, polygonDelegate);
        Parcel reply = transactForReply(19, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int hashCodeRemote() {
        // The hash comes from the peer as one int, next to equalsPolygon on code 19.
        Parcel reply = transactForReply(20, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void setTag(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        // The tag is written as a strong interface on code 27 and read back on 28.
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        transactVoid(27, data);
    }

    @Override
    public final IObjectWrapper getTag() {
        // The reply goes straight to ObjectWrapperHelper, with no recycle in this method.
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(28, obtainRequest()));
    }

    @Override
    public final void setStrokePattern(List<PatternItem> pattern) throws RemoteException {
        Parcel data = obtainRequest();
        // Uses the same typed-list encoding as setPoints and is read back with
        // PatternItem.CREATOR; a null pattern is written as count -1.
        data.writeTypedList(pattern);
        transactVoid(25, data);
    }

    @Override
    public final List<PatternItem> getStrokePattern() {
        Parcel reply = transactForReply(26, obtainRequest());
        List<PatternItem> result = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setStrokeJointType(int jointType) throws RemoteException {
        Parcel data = obtainRequest();
        // Joint type is a plain int, and this proxy does not check its range before sending.
        data.writeInt(jointType);
        transactVoid(23, data);
    }

    @Override
    public final int getStrokeJointType() {
        Parcel reply = transactForReply(24, obtainRequest());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
