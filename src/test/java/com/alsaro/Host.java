package com.alsaro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.AppConfig;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.LaundryApiServer;

/**
 * The tests' host: the stubs/ API server with its sample data, the app's state reset, and the main
 * looper run until a condition holds.
 */
final class Host {
    private static LaundryApiServer server;

    private Host() {
    }

    /** Points the app at the stub server and clears AppConfig's caches. */
    static LaundryApiServer reset() throws IOException {
        if (server == null) {
            server = LaundryApiServer.start(LaundryApiServer.SAMPLE_DATA, 0);
        }
        AppConfig.apiBaseUrl = server.baseUrl();
        AppConfig.cache = new HashMap<>();
        AppConfig.regions = null;
        AppConfig.isArabic = false;
        return server;
    }

    /** Runs the main looper (frames and posted callbacks) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The texts of a row's TextViews, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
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
