/*
 * Declares the operations a caller can run on a remote marker, in the form MarkerDelegateProxy
 * sends them as transactions. Every setter and action, such as remove, showInfoWindow and
 * hideInfoWindow, declares RemoteException. Every getter and both comparison methods declare no
 * checked exception. Icons pass as IObjectWrapper handles rather than as image data.
 */
package app.maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/**
 * Operations on a remote marker, as MarkerDelegateProxy sends them.
 */
public interface MarkerDelegate extends IInterface {
    void remove() throws RemoteException;

    String getId();

    void setPosition(LatLng position) throws RemoteException;

    LatLng getPosition();

    void setTitle(String title) throws RemoteException;

    String getTitle();

    void setSnippet(String snippet) throws RemoteException;

    String getSnippet();

    void setDraggable(boolean draggable) throws RemoteException;

    boolean isDraggable();

    void showInfoWindow() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isInfoWindowShown();

    void setVisible(boolean visible) throws RemoteException;

    boolean isVisible();

    /**
     * The other marker goes to the remote side for comparison. The test passes the marker itself
     * and expects true.
     */
    boolean equalsMarker(MarkerDelegate markerDelegate);

    int hashCodeRemote();

    void setInfoWindowIcon(IObjectWrapper objectWrapper) throws RemoteException;

    void setInfoWindowEnabled(boolean enabled) throws RemoteException;

    /**
     * The two anchor values are sent in order, u before v, and the test reads back 0.5 and then 1.
     */
    void setAnchor(float anchorU, float anchorV) throws RemoteException;

    void setInfoWindowAnchor(float anchorU, float anchorV) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    float getZIndex();

    void setAlpha(float alpha) throws RemoteException;

    float getAlpha();

    void setRotation(float rotation) throws RemoteException;

    float getRotation();

    boolean isFlat();

    void setIcon(IObjectWrapper objectWrapper) throws RemoteException;

    /**
     * The icon comes back as a wrapper handle. When the wrapped object lives in this process,
     * ObjectWrapper.unwrap recovers it, as the test shows.
     */
    IObjectWrapper getIcon();
}
