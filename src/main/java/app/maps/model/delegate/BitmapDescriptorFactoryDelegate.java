/*
 * Declares the calls that create a bitmap descriptor, each returned as an IObjectWrapper, from a
 * default marker, a hue, an asset, bitmap, file, path or resource id.
 */
package app.maps.model.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper defaultMarker();

    IObjectWrapper defaultMarkerWithHue(float hue);

    IObjectWrapper fromAsset(String assetName);

    IObjectWrapper fromBitmap(Bitmap bitmap);

    IObjectWrapper fromFile(String fileName);

    IObjectWrapper fromPath(String absolutePath);

    IObjectWrapper fromResource(int resourceId);
}
