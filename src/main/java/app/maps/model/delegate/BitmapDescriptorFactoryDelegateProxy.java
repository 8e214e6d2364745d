/*
 * Client-side Binder proxy for the descriptor factory. Each method fills a request from
 * obtainRequest with its one argument, sends it with a fixed code through transactForReply, and
 * hands the reply to ObjectWrapperHelper.readObjectWrapper, which returns the descriptor handle.
 * Codes run from 1 to 7, but not in the order the methods appear here.
 */
package app.maps.model.delegate;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.util.ObjectWrapperHelper;

public final class BitmapDescriptorFactoryDelegateProxy extends DelegateProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromResource(int resourceId) {
        Parcel data = obtainRequest();
        data.writeInt(resourceId);
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(1, data));
    }

    @Override
    public final IObjectWrapper fromAsset(String assetName) {
        Parcel data = obtainRequest();
        data.writeString(assetName);
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(2, data));
    }

    @Override
    public final IObjectWrapper fromFile(String fileName) {
        Parcel data = obtainRequest();
        data.writeString(fileName);
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(3, data));
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) {
        Parcel data = obtainRequest();
        // The bitmap goes through ParcelHelper.writeParcelable rather than a plain Parcel write,
        // and is sent on code 6, after the hue call's 5.
        ParcelHelper.writeParcelable(data, bitmap);
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(6, data));
    }

    @Override
    public final IObjectWrapper defaultMarker() {
        // Only the default marker call sends no argument, so the request is exactly what
        // obtainRequest produced.
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(4, obtainRequest()));
    }

    @Override
    public final IObjectWrapper defaultMarkerWithHue(float hue) {
        Parcel data = obtainRequest();
        data.writeFloat(hue);
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(5, data));
    }

    @Override
    public final IObjectWrapper fromPath(String absolutePath) {
        Parcel data = obtainRequest();
        data.writeString(absolutePath);
        return ObjectWrapperHelper.readObjectWrapper(transactForReply(7, data));
    }
}
