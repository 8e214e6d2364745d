/*
 * Shows the laundries of the selected region and opens a detail screen when one is clicked. When
 * the view is created, it restores the last region id and name from the default preferences,
 * labels the select button with the name and loads that region. The button starts RegionsActivity
 * with request code 0 and the current id, and onActivityResult reloads for the region that comes
 * back. loadLaundries either serves a cached list from AppConfig.cache or calls
 * getLaundriesByArea, switching the progress bar, the list and the empty view as it goes. Every
 * analytics event passes through logEvent.
 */
package com.alsaro.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.alsaro.LaundryDetailsActivity
import com.alsaro.R
import com.alsaro.RegionsActivity

import app.model.Laundry
import app.model.Region
import app.network.LaundryApi
import app.regions.adapter.LaundryAdapter
import app.regions.adapter.LaundryClickListener
import app.settings.AppConfig
import com.alsaro.R.id as ViewIds

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment(), LaundryClickListener {

    /**
     * This list is handed to the adapter at creation. Later it is replaced by new lists, which are
     * pushed to the adapter with updateLaundries.
     */
    private var laundries: ArrayList<Laundry> = ArrayList()
    private var laundriesAdapter: LaundryAdapter? = null
    /**
     * Set in onCreateView. loadLaundries and its callbacks find their views through it, so they
     * must not run before the view exists.
     */
    private lateinit var root: View
    /**
     * Sent as the "id" extra, which RegionsActivity reads with !!. It starts at 0 and is replaced
     * by the saved id before any click is possible.
     */
    private var selectedRegionId: Int = 0
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Only request code 0 with non-null data is handled, and the result code is ignored. The
     * returned region updates the stored id and the button label, then its laundries are loaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && data != null) {

            val region = data.getSerializableExtra("region") as Region
            selectedRegionId = region.id
            val selectRegionButton = root.findViewById<AppCompatButton>(ViewIds.selectRegionButton)
            selectRegionButton.text = region.name

            loadLaundries(region.id)
        }
    }

    override fun onLaundryClick(laundry: Laundry, position: Int) {

        val laundryName = laundry.name

        logEvent("select_laundry", hashMapOf(Pair("name", laundryName)))

        startActivity(Intent(context, LaundryDetailsActivity::class.java).apply {
            putExtra("laundry", laundry)
        })
    }


    /**
     * Copies the parameters into a Bundle before logging. Keys or values over 40 characters keep
     * only their first 39.
     */
    private fun logEvent(eventName: String, params: HashMap<String, String>) {
        val bundle = Bundle()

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

        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Logs get_laundries on every call, including when the cache answers.
     */
    private fun loadLaundries(regionId: Int) {
        logEvent("get_laundries",  HashMap())

        // A cached list is shown straight away with no call; the list or the empty view shows by
        // whether it holds any laundries.
        if (AppConfig.cache[regionId] != null) {
            laundries = AppConfig.cache[regionId] as ArrayList<Laundry>
            root.findViewById<RecyclerView>(ViewIds.laundriesRecyclerView).visibility = if (laundries.isEmpty()) View.GONE else View.VISIBLE
            root.findViewById<LinearLayoutCompat>(ViewIds.emptyViewLayout).visibility = if (laundries.isEmpty()) View.VISIBLE else View.GONE
            laundriesAdapter?.updateLaundries(laundries)
            return
        }
        val service = LaundryApi.factory.createService()
        val call = service.getLaundriesByArea(regionId)

        // While the request is pending, the spinner and list show and the empty view is hidden.
        root.findViewById<ProgressBar>(ViewIds.progressBar2).visibility = View.VISIBLE
        root.findViewById<RecyclerView>(ViewIds.laundriesRecyclerView).visibility = View.VISIBLE
        root.findViewById<LinearLayoutCompat>(ViewIds.emptyViewLayout).visibility = View.GONE

        call.enqueue(object : Callback<List<Laundry>> {

            override fun onResponse(call: Call<List<Laundry>>, response: Response<List<Laundry>>) {

                root.findViewById<ProgressBar>(ViewIds.progressBar2).visibility = View.GONE

                // A null body only hides the spinner, so the list and the empty view keep the
                // state set before the call.
                if (response.body() != null) {

                    this@HomeFragment.laundries = response.body() as ArrayList<Laundry>

                    // A non-empty result keeps the list visible as set before the request.
                    if (this@HomeFragment.laundries.isEmpty()) {
                        root.findViewById<RecyclerView>(ViewIds.laundriesRecyclerView).visibility = View.GONE
                        root.findViewById<LinearLayoutCompat>(ViewIds.emptyViewLayout).visibility = View.VISIBLE
                    }

                    // The cache is replaced by a new map with one entry, so only the last fetched
                    // region stays cached. After loading region 1 and then region 2, returning to
                    // region 1 calls the network again.
                    AppConfig.cache = hashMapOf(Pair(regionId, this@HomeFragment.laundries))
                    laundriesAdapter?.updateLaundries(this@HomeFragment.laundries)

                }

            }

            // On failure only the spinner hides, and the list stays visible with its old contents.
            override fun onFailure(call: Call<List<Laundry>>, t: Throwable) {
                logEvent("fail_get_laundries", HashMap())
                root.findViewById<ProgressBar>(ViewIds.progressBar2).visibility = View.GONE
                Log.d("#LH", "Fail call laundries" + t.localizedMessage)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        this.root = inflater.inflate(R.layout.fragment_home, container, false)

        val linearLayoutManager = LinearLayoutManager(activity)

        laundriesAdapter = LaundryAdapter(laundries, this)
        root.findViewById<RecyclerView>(ViewIds.laundriesRecyclerView).apply {
            adapter = laundriesAdapter
            layoutManager = linearLayoutManager
        }

        // When RegionsActivity has never saved a pick, these defaults give id 1 and the maadi
        // string as the name.
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val default_region_name = getString(R.string.maadi)
        val latestId = preferences.getInt("latest_selected_region_id", 1)
        val latestName = preferences.getString("latest_selected_region_name", default_region_name)
        selectedRegionId = latestId

        val selectRegionButton = root.findViewById<AppCompatButton>(ViewIds.selectRegionButton)
        selectRegionButton.text = latestName

        // Runs each time the view is created. It is served from the cache when this was the last
        // region fetched.
        loadLaundries(latestId)

        val selectRegionBtn = root.findViewById<AppCompatButton>(ViewIds.selectRegionButton)
        selectRegionBtn.setOnClickListener {
            logEvent("select_region_button_clicked",  HashMap() )
            // Passes the current id so RegionsActivity can highlight it. An id that is not in the
            // list highlights the first region.
            val intent = Intent(context, RegionsActivity::class.java)
            intent.putExtra("id", selectedRegionId)
            startActivityForResult(intent, 0)
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
