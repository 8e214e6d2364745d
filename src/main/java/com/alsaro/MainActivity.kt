/*
 * Sets up the main screen. It inflates the layout, shows a long no-connection toast when the
 * system reports no active network, and then links the bottom navigation view to the navigation
 * controller of the host fragment. The connectivity check runs once in onCreate, before the
 * navigation is set up.
 */
package com.alsaro

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

class MainActivity : AppCompatActivity() {

    var connectivityManager: ConnectivityManager? = null
    var networkInfo: NetworkInfo? = null
    /**
     * Holds the activity itself. It is used as the Context for analytics, the system service
     * lookup and the toast.
     */
    var context: MainActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val analytics = FirebaseAnalytics.getInstance(context)


        //check internet
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager != null) {
            networkInfo = connectivityManager!!.activeNetworkInfo
            // A null activeNetworkInfo means there is no default network at all, so the
            // no-connection toast appears only in that case.
            if (networkInfo != null) {
                var networkState = networkInfo!!.state
                if (networkState == NetworkInfo.State.CONNECTED) {

                }
            } else {
                Toast.makeText(context,
                    getString(R.string.no_connection), Toast.LENGTH_LONG)
                    .show()

            }
        }


        val navView: BottomNavigationView = findViewById(R.id.nav_view)

        // The layout must contain a navigation host with this id, or the lookup throws before the
        // bottom bar is linked.
        val navController: NavController = Navigation.findNavController(this, R.id.nav_host_fragment)


        // top-level destinations of the bottom navigation
        val topLevelDestinationIds = setOf(
                R.id.navigation_home, R.id.navigation_more
        )
        // Builds an app bar configuration that is never used, so the top-level ids take no effect
        // from here.
        AppBarConfiguration.Builder(topLevelDestinationIds).build()

        // Selecting a bottom bar item navigates the controller, and the highlighted item follows
        // the current destination.
        NavigationUI.setupWithNavController(navView, navController)
    }


}
