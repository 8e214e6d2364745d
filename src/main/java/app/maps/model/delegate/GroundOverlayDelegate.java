/*
 * Declares the ground overlay operations that GroundOverlayDelegateProxy sends across binder and
 * that subclasses of GroundOverlayDelegateStub implement locally. Methods that return nothing
 * declare RemoteException, while those that return a value declare none.
 */
package app.maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface GroundOverlayDelegate extends IInterface {

    float getWidth();

    float getHeight();

    String getId();

    void setTransparency(float alpha) throws RemoteException;

    void setPositionBounds(LatLngBounds bounds) throws RemoteException;

    void setImage(final IObjectWrapper object) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    /**
     * Compares against another delegate as the implementation sees it; through the proxy, the
     * remote side gives the answer.
     */
    boolean isSameDelegate(GroundOverlayDelegate delegate);

    void setBearing(float bearing) throws RemoteException;

    void setTagObject(IObjectWrapper object) throws RemoteException;

    int getHashCode();

    /**
     * The anchor takes two coordinates, U before V, and the proxy writes them in that order.
     */
    void setAnchor(float anchorU, float anchorV) throws RemoteException;

    IObjectWrapper getImage();

    float getZIndex();

    void setZIndex(float zIndex) throws RemoteException;

    boolean isClickable();

    void setWidth(float width) throws RemoteException;

    boolean isVisible();

    float getTransparency();

    LatLng getPosition();

    void remove() throws RemoteException;

    float getBearing();

    void setPosition(LatLng position) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    LatLngBounds getBounds();
}
