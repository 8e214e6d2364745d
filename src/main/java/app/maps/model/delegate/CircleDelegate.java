/*
 * Declares the calls for reading and changing a map circle over a Binder interface: center,
 * radius, fill and stroke colour, stroke width and pattern, visibility, clickability, z-index and
 * an opaque tag. Only remove and the setters declare RemoteException; the getters, equalsCircle
 * and hashCodeRemote do not.
 */
package app.maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface CircleDelegate extends IInterface {
    boolean equalsCircle(CircleDelegate circleDelegate);

    int getFillColor();

    LatLng getCenter();

    String getId();

    /**
     * Radius is a double, unlike the float width and z-index.
     */
    double getRadius();

    int getStrokeColor();

    List<PatternItem> getStrokePattern();

    float getStrokeWidth();

    IObjectWrapper getTag();

    float getZIndex();

    int hashCodeRemote();

    boolean isClickable();

    boolean isVisible();

    void remove() throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokePattern(List<PatternItem> pattern) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    void setTag(IObjectWrapper objectWrapper) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
