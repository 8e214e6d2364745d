/*
 * Shows one laundry passed in as the serializable "laundry" intent extra: its name, its address in
 * Arabic or English depending on AppConfig.isArabic, and a map marker at its coordinates. Both
 * buttons share ClickHandler, whose id picks between phoning the laundry (0) and opening its
 * location in the Google Maps app (1). Both paths record a Firebase Analytics event through
 * logEvent, which relies on firebaseAnalytics being set at the start of onCreate. Views are
 * fetched through the per-id cache in findCachedView. onMapReady runs once the map fragment loads
 * asynchronously, and it reads the laundry that onCreate stored.
 */
package com.alsaro;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.collections.MapsKt;

import app.model.Laundry;
import app.settings.AppConfig;

import kotlin.Pair;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class LaundryDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Passed with the CALL_PHONE permission request in callLaundry.
     */
    public final int requestCode = 10;
    /**
     * Created lazily by findCachedView. An id whose lookup returned null is looked up again on the
     * next call, because get gives null for it.
     */
    public HashMap<Integer, View> viewCache;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Set in onCreate and left null when the extra is absent or is not a Laundry. The click
     * handlers and onMapReady read it afterwards.
     */
    public Laundry laundry;

    /**
     * One listener class serves both buttons. The id chooses the action, and target is cast to
     * LaundryDetailsActivity in both branches.
     */
    public static final class ClickHandler implements View.OnClickListener {
        public final int id;
        public final Object target;

        public ClickHandler(int id, Object target) {
            this.id = id;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            Intent launchIntent;
            // Starts true and is cleared only when the Maps app can resolve the intent.
            boolean mapsAppMissing = true;
            if (this.id != 0) {
                if (this.id == 1) {
                    LaundryDetailsActivity activity = (LaundryDetailsActivity) this.target;
                    activity.logEvent("open_in_google_map", MapsKt.hashMapOf(new Pair<>("laundry_name", activity.getLaundry().getName())));
                    String url = "http://maps.google.com/maps?q=loc:" + activity.getLaundry().latitude + ","
                            + activity.getLaundry().longitude;
                    launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Pinning the package makes resolveActivity return null when that app is
                    // absent, so the user gets the toast instead of some other handler for the
                    // URL.
                    launchIntent.setPackage("com.google.android.apps.maps");
                    if (launchIntent.resolveActivity(activity.getPackageManager()) != null) {
                        mapsAppMissing = false;
                    }
                    if (!mapsAppMissing) {
                        activity.startActivity(launchIntent);
                        return;
                    }
                    Toast.makeText(activity, activity.getString(R.string.google_not_installed), Toast.LENGTH_LONG).show();
                    return;
                }
                throw null;
            }
            // Id 0, the call button, comes here.
            LaundryDetailsActivity.callLaundry((LaundryDetailsActivity) this.target);
        }
    }

    // Calls the laundry's phone number, asking for the call permission first when it is missing.
    public static final void callLaundry(LaundryDetailsActivity activity) {
        // True until the call permission is found granted; a granted permission switches to
        // placing the call.
        boolean permissionMissing = true;
        Intent launchIntent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials straight away, which is why the CALL_PHONE permission is checked
        // below.
        launchIntent.setData(Uri.parse("tel:" + activity.laundry.mobileNumber));
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            permissionMissing = false;
        }
        if (!permissionMissing) {
            // The event is logged only when the permission is already granted. A refused
            // startActivity is caught and printed, so the activity stays open.
            try {
                activity.logEvent("call_clicked", MapsKt.hashMapOf(new Pair<>("laundry_name", activity.laundry.getName())));
                activity.startActivity(launchIntent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            // The call is not placed on this path, only the permission is requested.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, activity.requestCode);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String address;
        super.onCreate(bundle);
        setContentView(R.layout.activity_laundry_details);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Serializable serializableExtra = getIntent().getSerializableExtra("laundry");
        Laundry extra = null;
        // The instanceof test turns a missing or differently typed extra into null instead of a
        // cast failure.
        if (serializableExtra instanceof Laundry) {
            extra = (Laundry) serializableExtra;
        }
        laundry = extra;
        TextView laundryNameTextView = (AppCompatTextView) findCachedView(R.id.laundryNameTextView);
        laundryNameTextView.setText(laundry.getName());
        TextView addressTextView = (AppCompatTextView) findCachedView(R.id.laundryAddressTextView);
        if (!AppConfig.isArabic) {
            address = laundry.englishAddress;
        } else {
            address = laundry.arabicAddress;
        }
        addressTextView.setText(address);
        // Ids 0 and 1 must match the branches in ClickHandler.onClick.
        findCachedView(R.id.callLaundryButton).setOnClickListener(new ClickHandler(0, this));
        findCachedView(R.id.openInGoogleMapButton).setOnClickListener(new ClickHandler(1, this));
        Fragment mapFragment = getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        SupportMapFragment supportMapFragment = null;
        if (mapFragment instanceof SupportMapFragment) {
            supportMapFragment = (SupportMapFragment) mapFragment;
        }
        // onMapReady is only ever registered when the fragment really is a SupportMapFragment.
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Both coordinate strings must be non-empty before anything is drawn. Text that is not
        // numeric makes parseDouble throw NumberFormatException.
        if (laundry.latitude.length() > 0) {
            boolean hasLongitude = true;
            if (laundry.longitude.length() <= 0) {
                hasLongitude = false;
            }
            if (hasLongitude) {
                LatLng latLng = new LatLng(Double.parseDouble(laundry.latitude), Double.parseDouble(laundry.longitude));
                if (googleMap != null) {
                    googleMap.addMarker(new MarkerOptions().position(latLng).title(laundry.getName()));
                }
                // Centers the map on the laundry at zoom level 20.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20.0f);
                if (googleMap != null) {
                    googleMap.animateCamera(cameraUpdate);
                }
            }
        }
    }

    // Copies the parameters into a bundle, cutting keys and values longer than 40 characters.
    public final void logEvent(String name, HashMap<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // substring(0, 39) keeps 39 characters, so a 45-character key becomes 39 characters
            // long, while a key of exactly 40 characters is kept whole.
            if (key.length() > 40) {
                key = key.substring(0, 39);
            }
            if (value.length() > 40) {
                value = value.substring(0, 39);
            }
            bundle.putString(key, value);
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    // Looks a view up once and remembers it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Read by ClickHandler when it builds the maps URL and the event parameters.
     */
    public final Laundry getLaundry() {
        return laundry;
    }
}
