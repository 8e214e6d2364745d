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

    void setPosition(LatLng latLng) throws RemoteException;

    LatLng getPosition();

    void setTitle(String str) throws RemoteException;

    String getTitle();

    void setSnippet(String str) throws RemoteException;

    String getSnippet();

    void setDraggable(boolean z) throws RemoteException;

    boolean isDraggable();

    void showInfoWindow() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isInfoWindowShown();

    void setVisible(boolean z) throws RemoteException;

    boolean isVisible();

    boolean equalsMarker(MarkerDelegate markerDelegate);

    int hashCodeRemote();

    void setInfoWindowIcon(IObjectWrapper objectWrapper) throws RemoteException;

    void setInfoWindowEnabled(boolean z) throws RemoteException;

    void setAnchor(float f, float f2) throws RemoteException;

    void setInfoWindowAnchor(float f, float f2) throws RemoteException;

    void setZIndex(float f) throws RemoteException;

    float getZIndex();

    void setAlpha(float f) throws RemoteException;

    float getAlpha();

    void setRotation(float f) throws RemoteException;

    float getRotation();

    boolean isFlat();

    void setIcon(IObjectWrapper objectWrapper) throws RemoteException;

    IObjectWrapper getIcon();
}
