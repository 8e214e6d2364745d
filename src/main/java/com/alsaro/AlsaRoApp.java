package com.alsaro;

import d.p.b;

public final class AlsaRoApp extends b {
    /**
     * Adds nothing of its own and only defers to the parent's start-up.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
