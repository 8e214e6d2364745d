package app.settings;

import app.model.Region;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class AppConfig {

    public static ArrayList<Region> regions;
    /**
     * Read once when the class loads, so a later change of the device locale does not update it.
     */
    public static boolean isArabic = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "ar");
    public static HashMap<Integer, Object> cache = new HashMap<>();
    /**
     * The web API's base URL, ending in '/'; a host or test points it at another server.
     */
    public static String apiBaseUrl = "http://laundry-api.example/api/";
}
