package app.settings;

import app.model.Region;

import g.n.c.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class AppConfig {

    public static ArrayList<Region> regions;
    /**
     * Read once when the class loads, so a later change of the device locale does not update it.
     */
    public static boolean isArabic = f_2.a((Object) Locale.getDefault().getLanguage(), (Object) "ar");
    public static HashMap<Integer, Object> cache = new HashMap<>();
}
