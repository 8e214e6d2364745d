/*
 * Declares the calls for a map tile overlay over a Binder interface: fade-in, transparency,
 * visibility, z-index, identity, removal and clearing its tile cache. Only the commands and the
 * setters declare RemoteException.
 */
package app.maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface TileOverlayDelegate extends IInterface {
    void clearTileCache() throws RemoteException;

    boolean equalsTileOverlay(TileOverlayDelegate tileOverlayDelegate);

    boolean getFadeIn();

    String getId();

    float getTransparency();

    float getZIndex();

    int hashCodeRemote();

    boolean isVisible();

    void remove() throws RemoteException;

    void setFadeIn(boolean fadeIn) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
