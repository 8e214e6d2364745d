/*
 * Implements CircleDelegate on the calling side by turning each method into one binder transaction
 * on the wrapped IBinder. Every method gets a request from obtainRequest, writes its arguments in
 * parameter order and sends them under a fixed transaction code. Methods with a result use
 * transactForReply and read one value back, while the rest, including remove, use transactVoid.
 * Each write has a matching read on the remote side, so order, types and codes must stay in step
 * with it.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.util.ObjectWrapperHelper;

/**
 * Client-side proxy that forwards circle calls to the remote delegate as binder transactions.
 */
public final class CircleDelegateProxy extends DelegateProxy implements CircleDelegate {

    /**
     * The descriptor goes to the base class together with the binder and names the remote
     * interface this proxy addresses.
     */
    public CircleDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final double getRadius() {
        Parcel parcel = obtainRequest();
        // Code 6 selects the radius getter on the remote side, and the returned reply parcel
        // replaces the request in this local variable.
        parcel = this.transactForReply(6, parcel);
        double result = parcel.readDouble();
        // The double is read before recycle because a recycled parcel goes back to the pool and
        // must not be read again.
        parcel.recycle();
        return result;
    }

    @Override
    public final LatLng getCenter() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(4, parcel);
        // LatLng is rebuilt through its CREATOR, the counterpart of the writeParcelable call in
        // setCenter under code 3.
        LatLng result = ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final String getId() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(2, parcel);
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setRadius(double radius) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The radius is the whole payload and no reply is read; getRadius fetches the value back
        // under code 6.
        parcel.writeDouble(radius);
        this.transactVoid(5, parcel);
    }

    @Override
    public final void setStrokeWidth(float width) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeFloat(width);
        this.transactVoid(7, parcel);
    }

    @Override
    public final void setStrokeColor(int color) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeInt(color);
        this.transactVoid(9, parcel);
    }

    @Override
    public final void setCenter(final LatLng center) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeParcelable(parcel, center);
        this.transactVoid(3, parcel);
    }

    @Override
    public final void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The tag goes out as an IObjectWrapper under code 23 and comes back from getTag under
        // code 24.
        ParcelHelper.writeStrongInterface(parcel, tag);
        this.transactVoid(23, parcel);
    }

    @Override
    public final void setStrokePattern(List<PatternItem> pattern) throws RemoteException {
        Parcel parcel = obtainRequest();
        // writeTypedList writes the size and then each PatternItem; a null list is written as size
        // -1, which createTypedArrayList in getStrokePattern turns back into null.
        parcel.writeTypedList(pattern);
        this.transactVoid(21, parcel);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Booleans go through ParcelHelper on both sides, so setClickable and isClickable under
        // code 20 use the same encoding.
        ParcelHelper.writeBoolean(parcel, clickable);
        this.transactVoid(19, parcel);
    }

    @Override
    public final boolean equalsCircle(final CircleDelegate circle) {
        Parcel parcel = obtainRequest();
        // The other circle is written into the request and the remote side decides equality, so
        // the answer comes from there rather than from Java object identity.
        ParcelHelper.writeStrongInterface(parcel, circle);
        parcel = this.transactForReply(17, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeInt(color);
        this.transactVoid(11, parcel);
    }

    @Override
    public final int hashCodeRemote() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(18, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeFloat(zIndex);
        this.transactVoid(13, parcel);
    }

    @Override
    public final IObjectWrapper getTag() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(24, parcel);
        // ObjectWrapperHelper recycles the reply parcel after reading the wrapper.
        return ObjectWrapperHelper.readObjectWrapper(parcel);
    }

    @Override
    public final float getZIndex() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(14, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isClickable() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(20, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean isVisible() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(16, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final int getFillColor() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(12, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final int getStrokeColor() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(10, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final float getStrokeWidth() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(8, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final List<PatternItem> getStrokePattern() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(22, parcel);
        // A reply size of 0 yields an empty list, while a size of -1 yields null, so callers may
        // get null here.
        List result = parcel.createTypedArrayList(PatternItem.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final void remove() throws RemoteException {
        Parcel parcel = obtainRequest();
        // No arguments are written, so the request from obtainRequest and code 1 are all the
        // remote side receives.
        this.transactVoid(1, parcel);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBoolean(parcel, visible);
        this.transactVoid(15, parcel);
    }
}
