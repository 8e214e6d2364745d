/*
 * Drives the laundry details screen under Robolectric: reaching it from the home list, the call
 * button and its permission request, the open-in-maps button, and the map marker and camera. Each
 * test builds the screen from a hand-filled Laundry in the "laundry" extra, or from the intent the
 * home screen started. It then clicks views and reads back started intents, toasts, analytics
 * events and map calls. Map calls go through dynamic proxies that write into mapCalls, so a test
 * can see what the screen asked of the map.
 */
package com.alsaro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Laundry;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaundryDetailsTest extends AppHost {
    /**
     * Maps each method name to the arguments of its latest call on either proxy. A later call with
     * the same name replaces the earlier entry. JUnit makes a new instance per test, so each test
     * starts with an empty map.
     */
    private final Map<String, Object[]> mapCalls = new LinkedHashMap<>();

    /**
     * The coordinates are strings so a test can pass an empty one. setup() takes the activity
     * through create, start and resume before it is returned.
     */
    private static LaundryDetailsActivity open(String latitude, String longitude) {
        Laundry laundry = new Laundry();
        laundry.englishName = "Clean Wave";
        laundry.englishAddress = "12 Road 9, Maadi";
        laundry.mobileNumber = "01001234567";
        laundry.latitude = latitude;
        laundry.longitude = longitude;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaundryDetailsActivity.class).putExtra("laundry", laundry);
        return Robolectric.buildActivity(LaundryDetailsActivity.class, intent).setup().get();
    }

    /** Stands in for Play services' side of the map, which is absent here: records each call. */
    private <T> T playServices(Class<T> type) {
        // Only newLatLngZoom returns a value: it wraps its own argument array. The camera update
        // later handed to animateCamera therefore carries the position and zoom the screen asked
        // for. Every other method gets null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            mapCalls.put(method.getName(), args);
            return method.getName().equals("newLatLngZoom") ? ObjectWrapper.wrap(args) : null;
        }));
    }

    /**
     * Captures the Bundle of the named event and returns its laundry_name. When several calls
     * match, getValue gives the bundle of the last one.
     */
    private String logged(String event) {
        ArgumentCaptor<Bundle> bundle = ArgumentCaptor.forClass(Bundle.class);
        verify(analytics, atLeastOnce()).logEvent(eq(event), bundle.capture());
        return bundle.getValue().getString("laundry_name");
    }

    @Test
    public void tappingALaundryOnHomeShowsItsNameAndAddress() {
        // The second home row is clicked, and the test expects that row to be Wash 24 at 5 Road
        // 233, Degla.
        MainActivity main = startApp(3);
        ((RecyclerView) main.findViewById(R.id.laundriesRecyclerView)).getChildAt(1).performClick();

        // The click only queues the intent on the shadow. The test builds the details screen from
        // that same intent, so what the screen shows comes from the extra the home screen put in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LaundryDetailsActivity.class.getName(), intent.getComponent().getClassName());
        LaundryDetailsActivity details = Robolectric.buildActivity(LaundryDetailsActivity.class, intent).setup().get();
        assertEquals("Wash 24", ((TextView) details.findViewById(R.id.laundryNameTextView)).getText().toString());
        assertEquals("5 Road 233, Degla", ((TextView) details.findViewById(R.id.laundryAddressTextView)).getText().toString());
    }

    @Test
    public void callAsksForThePermissionAndOnceGrantedCalls() {
        LaundryDetailsActivity details = open("29.96", "31.25");
        details.findViewById(R.id.callLaundryButton).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        // Without the permission, the click asks for CALL_PHONE with request code 10.
        assertEquals(10, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // Drops any intent queued by the first click, so the next read returns the one from the
        // second click.
        shadowOf(details).clearNextStartedActivities();

        // Granting on the application lets the permission check pass. The second click then starts
        // ACTION_CALL on tel: plus mobileNumber, giving tel:01001234567.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.callLaundryButton).performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01001234567", call.getDataString());
        assertEquals("Clean Wave", logged("call_clicked"));
    }

    @Test
    public void openInMapsStartsTheMapsAppOrSaysItIsNotInstalled() {
        LaundryDetailsActivity details = open("29.96", "31.25");
        details.findViewById(R.id.openInGoogleMapButton).performClick();
        // No activity is registered for the maps package yet, so the click shows a toast and
        // starts nothing.
        assertEquals("Google Maps is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        // Registering a maps activity that accepts ACTION_VIEW http intents gives the screen's
        // check a handler. The started intent is pinned to that package, and its URL puts latitude
        // before longitude: 29.96 and 31.25 give q=loc:29.96,31.25.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(maps, filter);
        details.findViewById(R.id.openInGoogleMapButton).performClick();
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", view.getPackage());
        assertEquals("http://maps.google.com/maps?q=loc:29.96,31.25", view.getDataString());
        assertEquals("Clean Wave", logged("open_in_google_map"));
    }

    @Test
    public void theMapGetsAMarkerAtTheLaundryZoomedTo20UnlessACoordinateIsEmpty() throws Exception {
        // The camera-update proxy reaches CameraUpdateFactory before onMapReady runs, so the
        // screen's newLatLngZoom lands in mapCalls. Both proxies share that one map.
        CameraUpdateFactory.zza(playServices(ICameraUpdateFactoryDelegate.class));
        GoogleMap map = new GoogleMap(playServices(IGoogleMapDelegate.class));
        // An empty longitude leaves the map untouched: no marker and no camera call are recorded.
        open("29.96", "").onMapReady(map);
        assertTrue(mapCalls.isEmpty());

        // With both coordinates present, the marker sits at the parsed LatLng and is titled with
        // englishName. The unwrapped camera arguments are that position and zoom 20.
        open("29.96", "31.25").onMapReady(map);
        MarkerOptions marker = (MarkerOptions) mapCalls.get("addMarker")[0];
        assertEquals(new LatLng(29.96, 31.25), marker.getPosition());
        assertEquals("Clean Wave", marker.getTitle());
        Object[] camera = ObjectWrapper.unwrap((IObjectWrapper) mapCalls.get("animateCamera")[0]);
        assertArrayEquals(new Object[]{new LatLng(29.96, 31.25), 20.0f}, camera);
    }
}
