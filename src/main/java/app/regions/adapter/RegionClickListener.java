/*
 * Callback for a tap on a region row, given with its list position.
 */
package app.regions.adapter;

import app.model.Region;

public interface RegionClickListener {

    void onRegionClick(Region region, int position);
}
