package app.maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import lib.play.services.core.wrapper.ObjectWrapper;
import lib.support.common.util.ObjectWrapperHelper;

/**
 * Client-side proxy that forwards circle calls to the remote delegate as binder transactions.
 */
public final class CircleDelegateProxy extends RemoteProxy implements CircleDelegate {

    public CircleDelegateProxy(IBinder binder) {
        // The descriptor string must match the one the remote stub checks, or every transaction is
        // rejected.
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final double getRadius() {
        Parcel parcel = obtainParcel();
        // Transaction codes are fixed by the remote interface; renumbering here breaks the call
        // even though it still compiles.
        parcel = this.transactAndRead(6, parcel);
        double result = parcel.readDouble();
        parcel.recycle();
        return result;
    }

    @Override
    public final LatLng getCenter() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(4, parcel);
        // The reply carries a presence flag before the LatLng, so this read goes through the
        // helper rather than reading the fields directly.
        LatLng result = ParcelHelper.readParcelable(parcel, LatLng.CREATOR);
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
    public final void setRadius(double radius) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeDouble(radius);
        // The parcel is handed to transact, which takes it over; it is not recycled here.
        this.transact(5, parcel);
    }

    @Override
    public final void setStrokeWidth(float width) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(width);
        this.transact(13, parcel);
    }

    @Override
    public final void setStrokeColor(int color) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(color);
        this.transact(9, parcel);
    }

    @Override
    public final void setCenter(final LatLng center) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, center);
        this.transact(3, parcel);
    }

    @Override
    public final void setTag(ObjectWrapper tag) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The tag is written as a binder, so the remote side sees the same object rather than a
        // copy of its state.
        ParcelHelper.writeStrongInterface(parcel, tag);
        this.transact(23, parcel);
    }

    @Override
    public final void setStrokePattern(List<PatternItem> pattern) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The pattern is written as a typed list, and getStrokePattern reads it back with the same
        // layout.
        parcel.writeTypedList(pattern);
        this.transact(21, parcel);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBoolean(parcel, clickable);
        this.transact(19, parcel);
    }

    /**
     * Equality is decided by the remote side, which compares the two binders it receives.
     */
    @Override
    public final boolean equalsCircle(final CircleDelegate circle) {
        Parcel parcel = obtainParcel();
        // The other circle travels as its binder, so a proxy and a local stub of the same circle
        // compare equal remotely.
        ParcelHelper.writeStrongInterface(parcel, circle);
        parcel = this.transactAndRead(17, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(color);
        this.transact(11, parcel);
    }

    /**
     * The hash comes from the remote object, so it stays consistent with equalsCircle across
     * processes.
     */
    @Override
    public final int hashCodeRemote() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(18, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeFloat(zIndex);
        this.transact(7, parcel);
    }

    @Override
    public final ObjectWrapper getTag() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(24, parcel);
        // The reply parcel is not recycled in this method, unlike the other getters.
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
    public final boolean isClickable() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(20, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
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
    public final int getFillColor() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(10, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final int getStrokeColor() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(12, parcel);
        int result = parcel.readInt();
        parcel.recycle();
        return result;
    }

    @Override
    public final float getStrokeWidth() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(8, parcel);
        float result = parcel.readFloat();
        parcel.recycle();
        return result;
    }

    @Override
    public final List<PatternItem> getStrokePattern() {
        Parcel parcel = obtainParcel();
        parcel = this.transactAndRead(22, parcel);
        // A null list written by the remote side comes back as null here, not as an empty list.
        List result = parcel.createTypedArrayList(PatternItem.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final void remove() throws RemoteException {
        Parcel parcel = obtainParcel();
        // remove sends an empty request; only the interface token is written.
        this.transact(1, parcel);
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBoolean(parcel, visible);
        this.transact(15, parcel);
    }
}
