/*
 * Declares indoor building queries: levels as raw binders, active and default level indexes, an
 * underground flag, and delegate-side equality and hashing.
 */
package app.maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface IndoorBuildingDelegate extends IInterface {

    List<IBinder> getLevels();

    int getActiveLevelIndex();

    int getDefaultLevelIndex();

    boolean isUnderground();

    boolean isSameDelegate(final IndoorBuildingDelegate indoorBuilding);

    int getHashCode();
}
