/*
 * Checks the main screen under Robolectric: its first state on Home, the switch to the More tab,
 * and the toast shown when no network is active. The first test uses AppHost's startApp, openMore
 * and texts to start the app, move to More and read a row's texts.
 */
package com.alsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alsaro.ui.more.MoreFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppHost {

    @Test
    public void startsOnHomeWithTheDefaultRegionsLaundriesAndSwitchesToMore() {
        MainActivity activity = startApp(3);
        RecyclerView list = activity.findViewById(R.id.laundriesRecyclerView);

        assertEquals("Maadi", ((Button) activity.findViewById(R.id.selectRegionButton)).getText().toString());
        // texts gives the row's texts in order; with Maadi as the region, the first row must read
        // CW, Clean Wave, then its address.
        assertEquals(Arrays.asList("CW", "Clean Wave", "12 Road 9, Maadi"), texts(list.getChildAt(0)));
        // A toast here would mean the no-connection path ran, as in the test below.
        assertNull(ShadowToast.getLatestToast());

        RecyclerView preferences = openMore(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.more) instanceof MoreFragment.MorePreferences);
        assertEquals("Privacy policy", texts(preferences.getChildAt(0)).get(0));
    }

    @Test
    public void withoutAnActiveNetworkShowsTheNoConnectionToast() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network alone makes setup show the no-connection toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
