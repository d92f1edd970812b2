package com.mirezo.dailytools;

import ads.AdHelper;
import ads.AdManager;
import app.lifecycle.ActivityTracker;
import com.google.android.gms.ads.MobileAds;
import org.robolectric.RuntimeEnvironment;

/** Puts back the process-wide state that Robolectric keeps between tests (one JVM, new Application each). */
final class AppState {
    private AppState() {
    }

    /** The Application of this test, after its onCreate. */
    static AppLauncher app() {
        return (AppLauncher) RuntimeEnvironment.getApplication();
    }

    static void reset() {
        MobileAds.failLoads = false;
        AdHelper.timestamp = 50;
        AdHelper.counter = 10;
        AdHelper.INSTANCE.setup();
        AdManager.Companion.getInstance().getListeners().clear();
        // Only this test's Application stays a launcher, if its onCreate made it one.
        ActivityTracker.launchers.retainAll(java.util.List.of(app()));
        ActivityTracker.activities.clear();
        ActivityTracker.foregroundCount = 0;
        ActivityTracker.inBackground = false;
        ActivityTracker.pendingLaunch = false;
        ActivityTracker.enabled = true; // its start value
    }
}
