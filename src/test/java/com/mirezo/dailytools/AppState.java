/*
 * Gathers the helpers every test class shares. app returns the running Application, and idle
 * advances the main looper. reset puts the static state of the ad, remote config, VPN, activity
 * tracker, floating ball, junk scanner and recommendation singletons back to their start values.
 * Robolectric gives each test a new Application but keeps statics, so reset has to be the first
 * call in each @Before.
 */
package com.mirezo.dailytools;

import static org.robolectric.Shadows.shadowOf;

import ads.AdHelper;
import ads.AdManager;
import android.os.Looper;
import androidx.lifecycle.LifecycleOwner;
import app.ads.RemoteConfigStore;
import app.lifecycle.ActivityTracker;
import app.overlay.FloatingWindow;
import cleaner.JunkScanner;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirezo.dailytools.tools.v.VpnState;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import recommend.RecommendState;
import vpn.viewmodel.BaseVpnViewModel;

/**
 * Puts back the process-wide state that Robolectric keeps between tests (one JVM, new Application each):
 * every test class calls {@link #reset()} first in its @Before, so no test sees what an earlier one left.
 */
final class AppState {
    private AppState() {
    }

    /** The Application of this test, after its onCreate. */
    static AppLauncher app() {
        // The cast throws ClassCastException if the test's Application is not an AppLauncher.
        return (AppLauncher) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper's tasks due within the next millis. */
    static void idle(long millis) {
        // idleFor moves the looper clock forward by the duration and runs each task due within it,
        // so delayed posts run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void reset() {
        // Ads: loads succeed, the daily caps and counts start afresh, no listener of an earlier screen.
        MobileAds.failLoads = false;
        MobileAds.failShows = false;
        AdHelper.dailyShowLimit = 50;
        AdHelper.dailyClickLimit = 10;
        AdHelper.INSTANCE.setup();
        AdManager.Companion.getInstance().getListeners().clear();

        // The remote values and flags (one SharedPreferences for the whole JVM) and the logged events.
        RemoteConfigStore.INSTANCE.getPreferences().edit().clear().commit();
        FirebaseAnalytics.getInstance(app()).clearLoggedEvents();

        // The VPN switch is idle, and the VPN permission was granted before (the system has nothing to ask).
        // Earlier tests' screens (never destroyed) stop following the shared switch state.
        for (Object activity : ActivityTracker.activities) {
            if (activity instanceof LifecycleOwner) {
                BaseVpnViewModel.stateLiveData.removeObservers((LifecycleOwner) activity);
            }
        }
        BaseVpnViewModel.switchState = VpnState.IDLE;
        BaseVpnViewModel.stateLiveData.setValue(VpnState.IDLE);
        BaseVpnViewModel.serviceState = BaseService.State.Idle;
        BaseVpnViewModel.selectedProfile.setValue(Profile.SMART_PROFILE);
        ShadowVpnService.setPrepareResult(null);

        // Only this test's Application stays a launcher, if its onCreate made it one; no screen is open.
        ActivityTracker.launchers.retainAll(java.util.List.of(app()));
        ActivityTracker.activities.clear();
        ActivityTracker.foregroundCount = 0;
        ActivityTracker.inBackground = false;
        ActivityTracker.pendingLaunch = false;
        ActivityTracker.enabled = true; // its start value

        // No floating ball, no pending junk directories, recommendations as on a fresh start.
        FloatingWindow.binding = null;
        FloatingWindow.callback = null;
        // A new empty Stack, so the scanner sees no finished scans.
        JunkScanner.INSTANCE.setFinishedScans(new java.util.Stack<>());
        RecommendState.INSTANCE.setScreenOn(true);
        RecommendState.INSTANCE.setLastToolUse(0L);
        RecommendState.INSTANCE.setLastUnplugged(0L);
        RecommendState.INSTANCE.setBoostCount(0);
        RecommendState.INSTANCE.getRecommendStack().clear();
    }
}
