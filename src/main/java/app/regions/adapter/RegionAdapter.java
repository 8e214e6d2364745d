/*
 * Shows regions in a RecyclerView, marking the selected row with a check icon and passing taps to
 * a RegionClickListener. The adapter holds the list and selected position; onBindViewHolder hands
 * each holder its region, that position and the listener, and the holder draws the row and reports
 * clicks with the region it was last bound to.
 */
package app.regions.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Region;
import app.settings.AppConfig;

import com.alsaro.R;

import java.util.ArrayList;

public final class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {

    //region     ---- Attributes ----
    public ArrayList<Region> regions;
    public final RegionClickListener listener;

    // keeps the selected row to give it different styles
    public int selectedPosition = 0;
    //endregion

    public RegionAdapter(ArrayList<Region> regions, RegionClickListener listener) {
        this.regions = regions;
        this.listener = listener;
    }


    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.region_item, parent, false);
        return new RegionViewHolder(view);
    }

    // displays the data at a specified position in the list.
    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        Region region = regions.get(position);
        holder.bind(region, selectedPosition, listener);

    }

    // get the total number of items in the data set held by the adapter.
    @Override
    public int getItemCount() {
        return regions.size();
    }


    public final void setRegions(ArrayList<Region> regions) {
        // Replaces the list by reference and redraws every row, since notifyDataSetChanged gives
        // no hint of which items changed.
        this.regions = regions;
        notifyDataSetChanged();
    }


    public static final class RegionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //region    ---- Attributes ----
        public Region region;
        public RegionClickListener listener;
        public View view;
        //endregion

        public RegionViewHolder(final View v) {
            super(v);
            view = v;
            view.setOnClickListener(this);
        }

        public void bind(final Region region, int selectedPosition,
                         final RegionClickListener listener) {
            this.listener = listener;
            this.region = region;
            AppCompatTextView regionTextView = view.findViewById(R.id.regionTextView);
            regionTextView.setText(region.getName());
            // The check follows the holder's own position, not the region; the default
            // selectedPosition of 0 marks the first row.
            if (selectedPosition == getPosition()) {
                Drawable img = ContextCompat.
                        getDrawable(view.getContext(), R.drawable.ic_check_black_24dp);
                if (img != null) {
                    // setCompoundDrawables draws with the drawable's bounds, so without this 60x60
                    // box the icon would not show.
                    img.setBounds(0, 0, 60, 60);
                }
                // In Arabic the icon goes on the left side, otherwise on the right.
                if (AppConfig.isArabic) {
                    regionTextView.setCompoundDrawables(img, null, null, null);
                } else {
                    regionTextView.setCompoundDrawables(null, null, img, null);
                }
            } else {
                // Holders are recycled, so an unselected row must drop any icon left from an
                // earlier bind.
                regionTextView.setCompoundDrawables(null, null, null, null);
            }
        }


        @Override
        public void onClick(View view) {
            // Both fields are set only by bind, so a click before the first bind throws.
            if (listener == null || region == null) {
                throw new NullPointerException();
            }
            // getPosition gives -1 when the holder has no position; Math.max turns that into 0.
            listener.onRegionClick(region, Math.max(this.getPosition(), 0));
        }

    }
}
