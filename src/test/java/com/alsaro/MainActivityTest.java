package com.alsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alsaro.ui.more.MoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.laundriesRecyclerView);
        waitFor(() -> list.getChildCount() == 3);

        assertEquals("Maadi", ((Button) activity.findViewById(R.id.selectRegionButton)).getText().toString());
        assertEquals(Arrays.asList("CW", "Clean Wave", "12 Road 9, Maadi"), texts(list.getChildAt(0)));
        assertNull(ShadowToast.getLatestToast());

        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more);
        idle();
        Fragment more = activity.getSupportFragmentManager().findFragmentById(R.id.more);
        assertTrue(more instanceof MoreFragment.MorePreferences);
        RecyclerView preferences = ((MoreFragment.MorePreferences) more).getListView();
        waitFor(() -> preferences.getChildCount() == 5);
        assertEquals("Privacy policy", texts(preferences.getChildAt(0)).get(0));
    }

    @Test
    public void withoutAnActiveNetworkShowsTheNoConnectionToast() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
