package app.regions

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import app.model.Region
import app.settings.AppConfig
import com.alsaro.R
import com.alsaro.RegionsActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegionsCallback(private val activity: RegionsActivity): Callback<ArrayList<Region>> {
    override fun onFailure(call: Call<ArrayList<Region>>, t: Throwable) {
        // A failed call only hides the spinner and logs. The regions list and selection are left
        // as they were.
        val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar3)
        progressBar.visibility = View.GONE
        Log.d("#LH", "Fail call regions" + t.localizedMessage)
    }

    override fun onResponse(
        call: Call<ArrayList<Region>>,
        response: Response<ArrayList<Region>>
    ) {
        val progressBar = activity.findViewById<ProgressBar>(R.id.progressBar3)
        progressBar.visibility = View.GONE
        response.body()?.let {
            activity.regions = it
            // The same list is kept on the activity and in AppConfig so other screens read the
            // latest regions.
            AppConfig.regions = it
            // The adapter's selection is the index of the region whose id matches the "id" extra
            // the activity was started with, or the first region when no id matches.
            activity.adapter?.let { a ->
                a.selectedPosition = it.indexOfFirst { r -> r.id == activity.intent.extras!!.getInt("id") }.coerceAtLeast(0)
            }

            // With no adapter, the first region becomes the selected one too.
            activity.selectedRegion = it[activity.adapter?.selectedPosition ?: 0]
            activity.adapter?.setRegions(activity.regions)
        }
    }
}
