/*
 * Declares the calls for reading and changing a map polygon over a Binder interface: outline
 * points, holes, fill and stroke colour, stroke width, pattern and joint type, geodesic,
 * visibility, clickability, z-index and an opaque tag. Only remove and the setters declare
 * RemoteException.
 */
package app.maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface PolygonDelegate extends IInterface {
    boolean equalsPolygon(PolygonDelegate polygonDelegate);

    int getFillColor();

    /**
     * Holes use a raw List, so their element type is not checked at compile time and callers must
     * cast what they read.
     */
    List getHoles();

    String getId();

    List<LatLng> getPoints();

    int getStrokeColor();

    int getStrokeJointType();

    List<PatternItem> getStrokePattern();

    float getStrokeWidth();

    IObjectWrapper getTag();

    float getZIndex();

    int hashCodeRemote();

    boolean isClickable();

    boolean isGeodesic();

    boolean isVisible();

    void remove() throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;

    void setHoles(List list) throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeJointType(int jointType) throws RemoteException;

    void setStrokePattern(List<PatternItem> pattern) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    void setTag(IObjectWrapper objectWrapper) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
