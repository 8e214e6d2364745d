/*
 * Application entry point that adds nothing to the MultiDexApplication startup it inherits.
 */
package com.alsaro;

import androidx.multidex.MultiDexApplication;

public final class AlsaRoApp extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
