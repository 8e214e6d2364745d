/*
 * Declares an indoor level's activation, its full and short names, and delegate-side equality and
 * hash code.
 */
package app.maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface IndoorLevelDelegate extends IInterface {

    void activate() throws RemoteException;

    boolean isSameDelegate(final IndoorLevelDelegate indoorLevel);

    int getHashCode();

    String getName();

    String getShortName();
}
