package com.alsaro;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppConfig;

import com.alsaro.ui.more.MoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;

import stubs.LaundryApiServer;

/**
 * The tests' host: the stubs/ API server with its sample data, the app's state reset, a mock
 * FirebaseAnalytics behind getInstance, and the main looper run until a condition holds.
 */
abstract class AppHost {
    private static LaundryApiServer server;
    private MockedStatic<FirebaseAnalytics> analyticsInstance;
    protected FirebaseAnalytics analytics;

    @Before
    public void startHost() throws IOException {
        // Started on first use and reused by later tests. Nothing here closes it.
        if (server == null) {
            server = LaundryApiServer.start(LaundryApiServer.SAMPLE_DATA, 0);
        }
        // Reset for every test, because stopServer may have pointed it elsewhere.
        AppConfig.apiBaseUrl = server.baseUrl();
        // Static app state is cleared so one test's cache, regions or language do not carry into
        // the next.
        AppConfig.cache = new HashMap<>();
        AppConfig.regions = null;
        AppConfig.isArabic = false;
        analytics = mock(FirebaseAnalytics.class);
        // The static mock stays active on this thread until it is closed.
        analyticsInstance = mockStatic(FirebaseAnalytics.class);
        analyticsInstance.when(() -> FirebaseAnalytics.getInstance(any())).thenReturn(analytics);
    }

    @After
    public void stopHost() {
        // Must be closed, or the next test's mockStatic on the same class fails.
        analyticsInstance.close();
    }

    /** Points the app at a port where no server listens. */
    static void stopServer() throws IOException {
        // Port 0 picks a free port. Closing the socket before the URL is used leaves no listener,
        // so requests fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            AppConfig.apiBaseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/api/";
        }
    }

    /** Launches the app and waits until Home lists that many laundries. */
    static MainActivity startApp(int rows) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.laundriesRecyclerView);
        waitFor(() -> list.getChildCount() == rows);
        return activity;
    }

    /** Chooses More on the bottom bar and returns its list once all five items show. */
    static RecyclerView openMore(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more);
        idle();
        RecyclerView preferences = ((MoreFragment.MorePreferences) activity.getSupportFragmentManager()
                .findFragmentById(R.id.more)).getListView();
        // Five is the number of items in More, so adding or removing one means changing this
        // number.
        waitFor(() -> preferences.getChildCount() == 5);
        return preferences;
    }

    /** Runs the main looper (frames and posted callbacks) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The limit is 10 seconds of wall time, and each step advances the paused main looper by
        // 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static void idle() {
        // Gives posted work, such as a fragment switch, 100 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts of a view's TextViews, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Views that are not visible are included. Children are walked depth first, so the list
        // follows child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
