/*
 * Runs the home screen and the region picker against the sample server that AppHost starts. The
 * tests cover launching, searching and choosing a region, and returning the choice to
 * MainActivity. They also cover regions reused from AppConfig, the saved region on start, failed
 * calls, the laundry cache, row initials, Arabic rows and the trimming of logged analytics
 * strings. A row reads as its TextView texts joined by |. A picker row counts as checked when its
 * TextView has a right-hand compound drawable.
 */
package com.alsaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Laundry;
import app.model.Region;
import app.regions.adapter.LaundryAdapter;
import app.settings.AppConfig;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeAndRegionsTest extends AppHost {

    /**
     * Builds and sets up the picker with the given intent, then runs the looper until the list
     * shows exactly that many rows. If it does not, waitFor fails after ten seconds.
     */
    private static RegionsActivity openPicker(Intent intent, int rows) {
        RegionsActivity picker = Robolectric.buildActivity(RegionsActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.regionsRecyclerView);
        waitFor(() -> list.getChildCount() == rows);
        return picker;
    }

    private static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Only attached children are read, so a row scrolled out of view would be missing. The
        // lists asserted here are short.
        String[] rows = new String[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = String.join("|", texts(list.getChildAt(i)));
        }
        return Arrays.asList(rows);
    }

    private static boolean checked(RegionsActivity picker, int row) {
        RecyclerView list = picker.findViewById(R.id.regionsRecyclerView);
        // Index 2 of getCompoundDrawables is the right-hand drawable, and null there means the row
        // is unchecked.
        return ((TextView) list.getChildAt(row)).getCompoundDrawables()[2] != null;
    }

    private static void search(RegionsActivity picker, String text) {
        ((EditText) picker.findViewById(R.id.searchByRegionEditText)).setText(text);
        // idle runs the looper for 100 ms so the filtered result reaches the list before its rows
        // are read.
        idle();
    }

    @Test
    public void choosingARegionAfterASearchSavesReturnsAndShowsIt() {
        MainActivity main = startApp(3);
        main.findViewById(R.id.selectRegionButton).performClick();
        // The button starts the picker for a result, and the shadow captures that request instead
        // of opening a real activity.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RegionsActivity.class.getName(), request.intent.getComponent().getClassName());
        // The current region id travels as extra id. Here it is 1, which is the row 0 the picker
        // then shows checked.
        assertEquals(1, request.intent.getIntExtra("id", 0));

        RegionsActivity picker = openPicker(request.intent, 4);
        assertEquals(Arrays.asList("Maadi", "Zamalek", "Heliopolis", "Nasr City"), rows(picker, R.id.regionsRecyclerView));
        assertTrue(checked(picker, 0));
        // Search ignores case, so ZAM matches Zamalek.
        search(picker, "ZAM");
        assertEquals(Arrays.asList("Zamalek"), rows(picker, R.id.regionsRecyclerView));
        ((RecyclerView) picker.findViewById(R.id.regionsRecyclerView)).getChildAt(0).performClick();
        idle();
        assertTrue(checked(picker, 0));
        picker.findViewById(R.id.doneButton).performClick();

        ArgumentCaptor<Bundle> logged = ArgumentCaptor.forClass(Bundle.class);
        // Done logs select_region_clicked with the chosen name under region_name.
        verify(analytics).logEvent(eq("select_region_clicked"), logged.capture());
        assertEquals("Zamalek", logged.getValue().getString("region_name"));
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The result extra region is the chosen Region, id 2, serialized into the intent.
        assertEquals(2, ((Region) result.getSerializableExtra("region")).id);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The choice is also saved to the default preferences under an id key and a name key,
        // which the saved-region test reads on start.
        assertEquals(2, preferences.getInt("latest_selected_region_id", 0));
        assertEquals("Zamalek", preferences.getString("latest_selected_region_name", null));

        // Hands the picker's result code and intent back to MainActivity through its shadow.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), result);
        waitFor(() -> rows(main, R.id.laundriesRecyclerView).size() == 1);
        assertEquals("Zamalek", ((TextView) main.findViewById(R.id.selectRegionButton)).getText().toString());
        // A row shows the initials, the name, and the address joined with its region's name.
        assertEquals(Arrays.asList("IL|Island Laundry|8 Brazil St, Zamalek"), rows(main, R.id.laundriesRecyclerView));
    }

    @Test
    public void regionsComeFromAppConfigAfterTheFirstLoadAndTheSearchClears() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionsActivity.class).putExtra("id", 3);
        openPicker(intent, 4);
        // The first opening stored all four regions in the static AppConfig.regions.
        assertEquals(4, AppConfig.regions.size());
        // The server is now unreachable, so the second picker can show four rows only from
        // AppConfig.regions.
        stopServer();

        RegionsActivity picker = openPicker(intent, 4);
        // No progress bar shows when the regions come from AppConfig.
        assertEquals(View.GONE, picker.findViewById(R.id.progressBar3).getVisibility());
        // Id 3 belongs to Heliopolis, the third entry, so row 2 is the checked one.
        assertTrue(checked(picker, 2));
        search(picker, "x");
        assertEquals(0, rows(picker, R.id.regionsRecyclerView).size());
        search(picker, "");
        assertEquals(4, rows(picker, R.id.regionsRecyclerView).size());
    }

    @Test
    public void anIdNotInTheRegionsSelectsTheFirstFromTheServerAndFromAppConfig() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionsActivity.class).putExtra("id", 99);
        // Id 99 matches no region, so row 0 is checked both on the first load from the server and
        // on the second from AppConfig. getSelectedRegion then gives region 1.
        assertTrue(checked(openPicker(intent, 4), 0));
        RegionsActivity picker = openPicker(intent, 4);
        assertTrue(checked(picker, 0));
        assertEquals(1, picker.getSelectedRegion().id);
    }

    @Test
    public void theSavedRegionLoadsOnStartAndAnEmptyOneShowsTheEmptyView() {
        // Region 4 is stored before launch. The sample server lists no laundries for it, so the
        // empty view shows while the list and spinner stay gone.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("latest_selected_region_id", 4).putString("latest_selected_region_name", "Nasr City").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.emptyViewLayout).getVisibility() == View.VISIBLE);
        assertEquals("Nasr City", ((TextView) main.findViewById(R.id.selectRegionButton)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.laundriesRecyclerView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progressBar2).getVisibility());
    }

    @Test
    public void aFailedCallHidesTheSpinnerAndKeepsTheList() throws Exception {
        MainActivity main = startApp(3);
        stopServer();
        // A hand-built region with only an id and an English title is enough to start a load.
        Region zamalek = new Region();
        zamalek.id = 2;
        zamalek.englishTitle = "Zamalek";
        main.findViewById(R.id.selectRegionButton).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Even with RESULT_CANCELED, the returned region starts a load, which the visible spinner
        // shows.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, new Intent().putExtra("region", zamalek));
        assertEquals(View.VISIBLE, main.findViewById(R.id.progressBar2).getVisibility());

        // With no server listening the call fails: the spinner hides, fail_get_laundries is
        // logged, and the three earlier rows stay.
        waitFor(() -> main.findViewById(R.id.progressBar2).getVisibility() == View.GONE);
        verify(analytics).logEvent(eq("fail_get_laundries"), any(Bundle.class));
        assertEquals(3, rows(main, R.id.laundriesRecyclerView).size());
    }

    @Test
    public void aRegionLoadedOnceIsShownFromTheCacheWithoutACall() throws Exception {
        MainActivity main = startApp(3);
        // Every request after this fails, so the rows seen back on Home must come from the cache
        // the first load filled. AppHost empties that cache before each test.
        stopServer();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        bar.setSelectedItemId(R.id.navigation_more);
        idle();
        // Back on Home, Maadi's laundries show with no spinner and no failure logged.
        bar.setSelectedItemId(R.id.navigation_home);
        idle();

        assertEquals(View.GONE, main.findViewById(R.id.progressBar2).getVisibility());
        assertEquals("CW|Clean Wave|12 Road 9, Maadi", rows(main, R.id.laundriesRecyclerView).get(0));
        verify(analytics, never()).logEvent(eq("fail_get_laundries"), any(Bundle.class));
    }

    @Test
    public void initialsSkipExtraSpacesAndAnEmptyNameHasNone() {
        RecyclerView list = startApp(3).findViewById(R.id.laundriesRecyclerView);
        ArrayList<Laundry> laundries = new ArrayList<>();
        // One name has a leading space and a doubled space, and the other is empty. The first must
        // give CW from its two words, and the second an empty initials text.
        for (String name : new String[]{" Clean  Wave", ""}) {
            Laundry laundry = new Laundry();
            laundry.englishName = name;
            laundries.add(laundry);
        }
        ((LaundryAdapter) list.getAdapter()).updateLaundries(laundries);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("CW", texts(list.getChildAt(0)).get(0));
        assertEquals("", texts(list.getChildAt(1)).get(0));
    }

    @Test
    public void inArabicRowsShowTheArabicNameAndAddress() {
        AppConfig.isArabic = true;
        MainActivity main = startApp(3);
        List<String> first = texts(((RecyclerView) main.findViewById(R.id.laundriesRecyclerView)).getChildAt(0));
        // Items 1 and 2 of the first row are the name and the address. In Arabic, the address and
        // the area are joined with the Arabic comma.
        assertEquals(Arrays.asList("كلين ويف", "١٢ شارع ٩، المعادي"), first.subList(1, 3));
    }

    @Test
    public void loggedKeysAndValuesOverFortyCharactersAreCutTo39() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaundryDetailsActivity.class);
        intent.putExtra("laundry", new app.model.Laundry());
        // The activity is only created, not set up, and its analytics field is set by hand so
        // logEvent can be called directly.
        LaundryDetailsActivity activity = Robolectric.buildActivity(LaundryDetailsActivity.class, intent).get();
        activity.firebaseAnalytics = analytics;
        // forty has 40 characters, and appending k or v makes 41.
        String forty = "0123456789012345678901234567890123456789";
        HashMap<String, String> params = new HashMap<>();
        params.put(forty + "k", forty + "v");
        params.put("short", forty);
        activity.logEvent("event", params);

        ArgumentCaptor<Bundle> logged = ArgumentCaptor.forClass(Bundle.class);
        verify(analytics).logEvent(eq("event"), logged.capture());
        // The 41-character key and the 41-character value are each cut to their first 39
        // characters, which equals forty.substring(0, 39). The short key keeps its 40-character
        // value whole.
        assertEquals(forty.substring(0, 39), logged.getValue().getString(forty.substring(0, 39)));
        assertEquals(forty, logged.getValue().getString("short"));
    }
}
