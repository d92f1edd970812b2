/*
 * Covers the cold-start splash and the hot-start splash shown when the app comes back from the
 * background. Tests build the splash or home activity, move simulated time on with AppState.idle,
 * and read the LL ad slot, the progress bar and the queue of started activities. The hot-start
 * tests move app.startTime back by more than app.interval so that a return counts as late. They
 * also toggle the static ActivityTracker flags to show each rule that suppresses the splash.
 * Because those flags and the ad fakes are static, setUp resets app state before each test.
 */
package com.mirezo.dailytools;

import static com.mirezo.dailytools.AppState.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import ads.AdManager;
import ads.AdPlacement;
import ads.AdRequestBox;
import ads.AdState;
import app.lifecycle.ActivityTracker;
import app.tools.ToolRouter;
import app.tools.ToolType;
import com.daily.clean.free.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mirezo.dailytools.page.CoolCpuActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;
import com.mirezo.dailytools.page.RECDialog;
import com.mirezo.dailytools.page.UserLaunchActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J2 splash and J3 hot-start splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private AppLauncher app;

    @Before
    public void setUp() {
        AppState.reset();
        // The application object under test; its startTime and interval fields decide whether a
        // return is late enough for the hot-start splash.
        app = AppState.app();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static AdRequestBox box(AdPlacement placement) {
        return AdManager.Companion.getInstance().getRequestBox(placement);
    }

    /** The launcher intent: the progress runs while the LL ad loads, the ad shows, then the home screen opens. */
    @Test
    public void splashShowsProgressThenAdThenHome() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        UserLaunchActivity splash = Robolectric.buildActivity(UserLaunchActivity.class, launch).setup().get();
        LinearProgressIndicator progress = splash.findViewById(R.id.loading_progress);

        // After one second the bar is partly filled and the LL ad has loaded, yet the splash has
        // not moved on.
        idle(1000);
        assertTrue(progress.getProgress() > 0 && progress.getProgress() < progress.getMax());
        assertEquals(AdState.LOADED, box(AdPlacement.LL).getState());
        assertNull(nextStarted());

        // Fifteen simulated seconds are enough for the progress to finish and for the ad to show
        // and close.
        idle(15_000);
        assertEquals(progress.getMax(), progress.getProgress());
        // The LL ad was taken from its slot and shown; the home screen opened after its dismissal.
        assertEquals(AdState.IDLE, box(AdPlacement.LL).getState());
        assertNull(box(AdPlacement.LL).getAd());
        assertFalse(ActivityTracker.pendingLaunch);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(home.findViewById(R.id.real_fun_btn).isShown());
    }

    /** A widget or notification names a tool: splash, home, then that tool. No ad loads: straight on. */
    @Test
    public void routerExtraOpensToolAfterHomeEvenWithoutAd() {
        // Makes every ad load fail, to show that the splash goes on to home without waiting for an
        // ad.
        MobileAds.failLoads = true;
        PendingIntent widgetClick = ToolRouter.createUserLaunchPendingIntent(app, 703, ToolType.Booster);
        // The intent saved inside the pending intent is what a widget tap would deliver; 703 is
        // its request code.
        Intent intent = shadowOf(widgetClick).getSavedIntent();
        UserLaunchActivity splash = Robolectric.buildActivity(UserLaunchActivity.class, intent).setup().get();

        idle(15_000);
        assertEquals(AdState.FAILED, box(AdPlacement.LL).getState());
        assertTrue(splash.isFinishing());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The router extra is carried from the splash to the home screen, which then opens that
        // tool.
        assertEquals(ToolType.Booster, home.getSerializableExtra("router"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        // Building the home screen with the extra is enough for it to start the booster screen.
        assertEquals(PhoneBoosterActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The home screen is single-task: a later tool request reaches it as a new intent.
        main.newIntent(new Intent(app, MainActivity.class).putExtra("router", ToolType.Cooler));
        assertEquals(CoolCpuActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private ActivityController<MainActivity> homeInBackground() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        home.pause().stop();
        // Each call removes one intent, so the empty loop empties the queue of screens the home
        // screen started on its own.
        while (nextStarted() != null) {
            // drops what the home screen opened itself
        }
        return home;
    }

    /** Back to the front after the interval: the splash (with its ad) opens over the screen, then closes. */
    @Test
    public void returnAfterIntervalOpensSplashOverCurrentScreen() {
        ActivityController<MainActivity> home = homeInBackground();
        // Moving startTime back by the interval plus one second makes this return count as after
        // the interval.
        app.startTime -= app.interval + 1000;
        home.restart();

        Intent intent = nextStarted();
        assertEquals(UserLaunchActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("hotStart", false));
        UserLaunchActivity splash = Robolectric.buildActivity(UserLaunchActivity.class, intent).setup().get();
        idle(15_000);
        assertNull(box(AdPlacement.LL).getAd());
        assertTrue(splash.isFinishing());
        // The hot splash starts no new screen: it closes over the home screen, which is not
        // finishing.
        assertNull(nextStarted());
        assertFalse(home.get().isFinishing());
    }

    /** No hot-start splash: back within the interval, while disabled, while an ad shows, or for an excluded screen. */
    @Test
    public void noHotStartSplashWhereTheRulesSayNot() {
        ActivityController<MainActivity> home = homeInBackground();
        home.restart();
        assertNull("back within the interval", nextStarted());

        home.pause().stop();
        // Each case below first makes the return late again, so that only the flag being tested
        // holds back the splash.
        app.startTime -= app.interval + 1000;
        ActivityTracker.enabled = false;
        home.restart();
        assertNull("disabled while a system screen was open", nextStarted());

        ActivityTracker.enabled = true;
        home.pause().stop();
        app.startTime -= app.interval + 1000;
        ActivityTracker.pendingLaunch = true;
        home.restart();
        assertNull("an ad is showing", nextStarted());

        ActivityTracker.pendingLaunch = false;
        home.pause().stop();
        app.startTime -= app.interval + 1000;
        Activity dialog = Robolectric.buildActivity(RECDialog.class).setup().get();
        // The dialog leaves the foreground count at zero and starts no splash of its own.
        assertEquals(0, ActivityTracker.foregroundCount);
        assertNull("excluded screen", nextStarted());
        // With the flags cleared, the home screen's return still gets the splash, and the open
        // dialog is left as it is.
        home.restart();
        assertEquals(UserLaunchActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(dialog.isFinishing());
    }
}
