package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import lib.play.services.core.wrapper.ObjectWrapper;
import lib.support.common.util.ObjectWrapperHelper;

/**
 * Client-side proxy that forwards ground overlay calls to the remote delegate as binder transactions.
 */
public final class GroundOverlayDelegateProxy extends RemoteProxy implements GroundOverlayDelegate {

    public GroundOverlayDelegateProxy(IBinder binder) {
        // The descriptor must match the remote IGroundOverlayDelegate exactly, or transactions are
        // rejected.
        super(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final float getWidth() {
        Parcel parcel = obtainParcel();
        // Codes here differ from CircleDelegateProxy's for similar calls; each interface numbers
        // its own.
        parcel = this.transactAndRead(8, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final float getHeight() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(12, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final String getId() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(2, parcel);
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setTransparency(float alpha) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(alpha);
        // The request parcel is passed to transact and not recycled in this method.
        this.transact(13, parcel);
    }

    @Override
    public final void setPositionBounds(final LatLngBounds bounds) throws RemoteException {
        Parcel parcel = obtainParcel();
        // Bounds are written with a presence flag, matching how getBounds reads them back.
        ParcelHelper.writeParcelable(parcel, bounds);
        this.transact(9, parcel);
    }

    @Override
    public final void setImage(final ObjectWrapper object) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The image travels as a wrapper binder, not as pixel data.
        ParcelHelper.writeStrongInterface(parcel, object);
        this.transact(24, parcel);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBoolean(parcel, clickable);
        this.transact(22, parcel);
    }

    @Override
    public final boolean isSameDelegate(final GroundOverlayDelegate delegate) {
        Parcel parcel = obtainParcel();
        // The other overlay is sent as its binder so the remote side can compare identities.
        ParcelHelper.writeStrongInterface(parcel, delegate);
        parcel = this.transactAndRead(19, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setBearing(float bearing) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(bearing);
        this.transact(17, parcel);
    }

    @Override
    public final void setTagObject(ObjectWrapper object) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, object);
        this.transact(21, parcel);
    }

    @Override
    public final int getHashCode() {
        Parcel parcel = obtainParcel();
        // The remote hash stays consistent with isSameDelegate across processes.
        parcel = this.transactAndRead(20, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(anchorU);
        // U must be written before V; swapping them swaps the anchor axes remotely.
        parcel.writeFloat(anchorV);
        this.transact(6, parcel);
    }

    @Override
    public final ObjectWrapper getImage() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(25, parcel);
        // This getter returns without recycling the reply parcel.
        return ObjectWrapperHelper.readObjectWrapper(parcel);
    }

    @Override
    public final float getZIndex() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(14, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(zIndex);
        this.transact(11, parcel);
    }

    @Override
    public final boolean isClickable() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(23, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(width);
        this.transact(5, parcel);
    }

    @Override
    public final boolean isVisible() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(16, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final float getTransparency() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(7, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final LatLng getPosition() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(4, parcel);
        LatLng result = ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final void remove() throws RemoteException {
        Parcel parcel = obtainParcel();
        // No arguments follow the interface token.
        this.transact(1, parcel);
    }

    @Override
    public final float getBearing() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(18, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The position is written with a presence flag, as getPosition expects on read.
        ParcelHelper.writeParcelable(parcel, position);
        this.transact(3, parcel);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBoolean(parcel, visible);
        this.transact(15, parcel);
    }

    @Override
    public final LatLngBounds getBounds() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(10, parcel);
        // A reply without a payload yields null through the helper.
        LatLngBounds result = ParcelHelper.readParcelable(parcel, LatLngBounds.CREATOR);
        parcel.recycle();
        return result;
    }
}
