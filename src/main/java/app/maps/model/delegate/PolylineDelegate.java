/*
 * Declares the calls for reading and changing a map polyline over a Binder interface: points,
 * width, colour, caps, joint type, dash pattern, geodesic, visibility, clickability, z-index and
 * an opaque tag. Only remove and the setters declare RemoteException; the getters, equalsPolyline
 * and hashCodeRemote do not.
 */
package app.maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface PolylineDelegate extends IInterface {
    boolean equalsPolyline(PolylineDelegate polylineDelegate);

    /**
     * Caps are Cap objects, while the joint type is a bare int.
     */
    Cap getEndCap();

    int getJointType();

    String getId();

    List<PatternItem> getPattern();

    List<LatLng> getPoints();

    Cap getStartCap();

    IObjectWrapper getTag();

    float getWidth();

    float getZIndex();

    int hashCodeRemote();

    boolean isClickable();

    boolean isGeodesic();

    boolean isVisible();

    void remove() throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setEndCap(Cap cap) throws RemoteException;

    void setGeodesic(boolean geodesic) throws RemoteException;

    void setPattern(List<PatternItem> pattern) throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setStartCap(Cap cap) throws RemoteException;

    /**
     * The tag is an IObjectWrapper, so whatever it wraps is passed as an opaque handle.
     */
    void setTag(IObjectWrapper objectWrapper) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void setJointType(int jointType) throws RemoteException;

    int getColor();

    void setColor(int color) throws RemoteException;
}
