/*
 * Lets the user pick a region from a list, narrow the list by name, and send the pick back to the
 * screen that started it. The full list comes from AppConfig.regions when that is already filled;
 * otherwise it is requested with getAreas, and a RegionsCallback that holds this activity handles
 * the response. The field regions is always the unfiltered source, while the adapter may show a
 * filtered copy. A click stores the region and highlights its row. Done logs an analytics event,
 * saves the region id and name to the default shared preferences, and returns the region in the
 * result intent.
 */
package com.alsaro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import app.regions.RegionsCallback
import app.model.Region
import app.network.LaundryApi
import app.regions.adapter.RegionAdapter
import app.regions.adapter.RegionClickListener
import app.settings.AppConfig
import com.alsaro.R.id as ViewIds

class RegionsActivity : AppCompatActivity(), RegionClickListener {

    /**
     * Set by a row click or by the preloaded branch in onCreate. Done dereferences it with !!, so
     * Done needs one of these to have happened.
     */
    var selectedRegion: Region? = null
    var adapter: RegionAdapter? = null
    var regions: ArrayList<Region> = ArrayList()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The position is the index in whatever list the adapter shows at that moment, which may be
     * filtered. A full redraw clears the old highlight and draws the new one.
     */
    override fun onRegionClick(region: Region, position: Int) {
        selectedRegion = region
        adapter?.selectedPosition = position
        adapter?.notifyDataSetChanged()

    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_regions)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        adapter = RegionAdapter(regions, this)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val recyclerView = findViewById<RecyclerView>(ViewIds.regionsRecyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        if (AppConfig.regions != null) {
            // Requires an "id" extra, else the double-bang throws; an id not in the list selects the
            // first region.
            adapter?.selectedPosition = AppConfig.regions!!.indexOfFirst { it.id == intent.extras!!.getInt("id") }.coerceAtLeast(0)
            // The elvis covers a null adapter, which also selects the first region.
            selectedRegion = AppConfig.regions!![adapter?.selectedPosition ?: 0]
            findViewById<ProgressBar>(ViewIds.progressBar3).visibility = View.GONE
            // From here on, search filters this shared list and not a copy of it.
            regions = AppConfig.regions!!
            adapter?.setRegions(regions)
        } else {
            // Here selectedRegion stays null, and the progress bar stays visible until
            // RegionsCallback handles the reply.
            val call = LaundryApi.factory.createService().getAreas()
            findViewById<ProgressBar>(ViewIds.progressBar3).visibility = View.VISIBLE
            call.enqueue(RegionsCallback(this))
        }
        val searchEditView = findViewById<AppCompatEditText>(ViewIds.searchByRegionEditText)
        searchEditView.addTextChangedListener(object : TextWatcher {

            // Each change filters the full list again, without regard to case. Empty text matches
            // every region, so clearing the box restores the whole list. For example, "MA" keeps
            // every name that contains "ma".
            override fun afterTextChanged(searchText: Editable?) {

                val filteredRegions = ArrayList<Region>()
                for (region in regions) {
                    if (region.name.toLowerCase().contains(searchText.toString().toLowerCase())) {
                        filteredRegions.add(region)
                    }
                }
                adapter?.setRegions(filteredRegions)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                       count: Int) {
            }
        })

        val doneButton = findViewById<AppCompatButton>(ViewIds.doneButton)

        doneButton.setOnClickListener {

            // Falls back to an empty name so the event is logged even when nothing is selected.
            val selectedRegionName = selectedRegion?.name ?: ""

            val params = hashMapOf(Pair("region_name", selectedRegionName))

            val bundle = Bundle()

            // Keys and values longer than 40 characters are cut to their first 39. A 45-character
            // name becomes 39 characters, while one of exactly 40 is kept whole.
            for ((key, value) in params) {
                var key = key
                var valueToLog = value
                if (key.length > 40) {
                    key = key.substring(0, 39)
                }

                if (valueToLog.length > 40) {
                    valueToLog = valueToLog.substring(0, 39)
                }
                bundle.putString(key, valueToLog)
            }

            firebaseAnalytics.logEvent("select_region_clicked", bundle)

            val intent = Intent()
            // The home screen reads this extra back with getSerializableExtra and casts it to
            // Region.
            intent.putExtra("region", selectedRegion)

            val preferences = PreferenceManager.getDefaultSharedPreferences(this).edit()

            // The region saved is the one returned, also while a search filters the list.
            preferences.putInt("latest_selected_region_id", selectedRegion!!.id)
            preferences.putString("latest_selected_region_name", selectedRegion!!.name)
            preferences.apply()

            // The result code is RESULT_CANCELED. HomeFragment checks only the request code and
            // that data is non-null, so the region still reaches it.
            setResult(Activity.RESULT_CANCELED, intent)
            finish()

        }

    }


}
