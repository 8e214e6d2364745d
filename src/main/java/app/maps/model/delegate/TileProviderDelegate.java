/*
 * Declares one call that returns the map tile for an x, y and zoom.
 */
package app.maps.model.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.Tile;

public interface TileProviderDelegate extends IInterface {
    Tile getTile(int x, int y, int zoom);
}
