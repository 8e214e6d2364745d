/*
 * Implements GroundOverlayDelegate for a delegate in another process by mapping each method to one
 * binder transaction on the wrapped IBinder. A request comes from obtainRequest, arguments are
 * written in parameter order, and the method's fixed code picks the remote operation. Methods with
 * a result call transactForReply and read one value, while those without one call transactVoid and
 * read nothing. GroundOverlayDelegateStub.asInterface builds this proxy when the binder has no
 * local implementation.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.util.ObjectWrapperHelper;

/**
 * Client-side proxy that forwards ground overlay calls to the remote delegate as binder transactions.
 */
public final class GroundOverlayDelegateProxy extends DelegateProxy implements GroundOverlayDelegate {

    /**
     * The binder is the remote overlay's handle, and the descriptor names the
     * IGroundOverlayDelegate interface it answers to.
     */
    public GroundOverlayDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final float getWidth() {
        Parcel parcel = obtainRequest();
        // Width comes back as one float under code 8, the getter paired with setWidth under code
        // 5.
        parcel = this.transactForReply(8, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final float getHeight() {
        Parcel parcel = obtainRequest();
        // The interface has no height setter, so height is only ever read, here under code 12.
        parcel = this.transactForReply(12, parcel);
        float result = parcel.readFloat();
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
    public final void setTransparency(float alpha) throws RemoteException {
        Parcel parcel = obtainRequest();
        // Transparency travels as a single float, and getTransparency reads it back under code 7.
        parcel.writeFloat(alpha);
        this.transactVoid(13, parcel);
    }

    @Override
    public final void setPositionBounds(final LatLngBounds bounds) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The bounds are written with ParcelHelper.writeParcelable, and getBounds rebuilds them
        // with LatLngBounds.CREATOR under code 10.
        ParcelHelper.writeParcelable(parcel, bounds);
        this.transactVoid(9, parcel);
    }

    @Override
    public final void setImage(final IObjectWrapper object) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The image goes out as an IObjectWrapper under code 24, and getImage reads one back under
        // code 25.
        ParcelHelper.writeStrongInterface(parcel, object);
        this.transactVoid(24, parcel);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBoolean(parcel, clickable);
        this.transactVoid(22, parcel);
    }

    @Override
    public final boolean isSameDelegate(final GroundOverlayDelegate delegate) {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeStrongInterface(parcel, delegate);
        // The other overlay is written into the request and the remote side answers, so equality
        // follows the remote delegate rather than Java object identity.
        parcel = this.transactForReply(19, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setBearing(float bearing) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeFloat(bearing);
        // Bearing is one float here and is read back by getBearing under code 18.
        this.transactVoid(17, parcel);
    }

    @Override
    public final void setTagObject(IObjectWrapper object) throws RemoteException {
        Parcel parcel = obtainRequest();
        // The tag is sent under code 21, and this interface declares no getter for it.
        ParcelHelper.writeStrongInterface(parcel, object);
        this.transactVoid(21, parcel);
    }

    @Override
    public final int getHashCode() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(20, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV) throws RemoteException {
        Parcel parcel = obtainRequest();
        // anchorU is written before anchorV and the remote side reads them in that order, so
        // setAnchor(0.5f, 1.0f) puts 0.5 first and 1.0 second; swapping these lines swaps the two
        // anchor values.
        parcel.writeFloat(anchorU);
        parcel.writeFloat(anchorV);
        this.transactVoid(6, parcel);
    }

    @Override
    public final IObjectWrapper getImage() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(25, parcel);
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
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeFloat(zIndex);
        // Z-index is set under code 11 and read by getZIndex under code 14.
        this.transactVoid(11, parcel);
    }

    @Override
    public final boolean isClickable() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(23, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel parcel = obtainRequest();
        parcel.writeFloat(width);
        this.transactVoid(5, parcel);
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
    public final float getTransparency() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(7, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final LatLng getPosition() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(4, parcel);
        // The position is rebuilt with LatLng.CREATOR, the counterpart of writeParcelable in
        // setPosition under code 3.
        LatLng result = ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final void remove() throws RemoteException {
        Parcel parcel = obtainRequest();
        // Nothing is written for remove, so code 1 on its own request is the whole call.
        this.transactVoid(1, parcel);
    }

    @Override
    public final float getBearing() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(18, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeParcelable(parcel, position);
        this.transactVoid(3, parcel);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelHelper.writeBoolean(parcel, visible);
        this.transactVoid(15, parcel);
    }

    @Override
    public final LatLngBounds getBounds() {
        Parcel parcel = obtainRequest();
        parcel = this.transactForReply(10, parcel);
        LatLngBounds result = ParcelHelper.readParcelable(parcel, LatLngBounds.CREATOR);
        parcel.recycle();
        return result;
    }
}
