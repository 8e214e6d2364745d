/*
 * Callback for a tap on a laundry, given with its list position.
 */
package app.regions.adapter;

import app.model.Laundry;

public interface LaundryClickListener {

    void onLaundryClick(Laundry laundry, int position);
}
