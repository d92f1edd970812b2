/*
 * Checks that leaving a tool screen leads back to MainActivity. backShowsPartBackThenHome shows
 * that back first shows the loaded PART_BACK interstitial and only then starts home.
 * everyToolScreenGoesHome repeats both the back key and the scanjunk_back arrow on every screen in
 * TOOLS. The last test borrows CompletedTest's helpers to show that the completion screen ignores
 * back until its animation has set pendingExit.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import ads.AdPlacement;
import com.daily.clean.free.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mirezo.dailytools.page.AppScanActivity;
import com.mirezo.dailytools.page.AppScanDetailActivity;
import com.mirezo.dailytools.page.BatterySaverActivity;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.CoolCpuActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.ManagerActivity;
import com.mirezo.dailytools.page.ManagerScanActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;
import com.mirezo.dailytools.page.TaskCleanActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17 back to home. */
@RunWith(RobolectricTestRunner.class)
public class BackToHomeTest {
    /**
     * Every screen listed here must have a scanjunk_back view, or the click in
     * everyToolScreenGoesHome throws NullPointerException.
     */
    private static final Class<?>[] TOOLS = {AppScanActivity.class, AppScanDetailActivity.class,
        TaskCleanActivity.class, PhoneBoosterActivity.class, CoolCpuActivity.class, BatterySaverActivity.class,
        ManagerScanActivity.class, ManagerActivity.class};

    @Before
    public void setUp() {
        AppState.reset();
    }

    /** Back on a tool screen shows the PART_BACK interstitial, then the home screen. */
    @Test
    public void backShowsPartBackThenHome() {
        // Loaded before the screen opens, so the interstitial is ready when back is pressed.
        InterstitialAd back = (InterstitialAd) ToolSteps.loadAd(AdPlacement.PART_BACK);
        Activity booster = ToolSteps.open(PhoneBoosterActivity.class);

        booster.onBackPressed();
        // Nothing starts at the moment back is pressed; the content callback being set shows the
        // interstitial took its turn first.
        assertNull(ToolSteps.shadowNext());
        assertNotNull(back.getFullScreenContentCallback());
        assertEquals(MainActivity.class.getName(), ToolSteps.nextStarted().getComponent().getClassName());
    }

    /** Each tool screen goes home by the back key and by its own back arrow. */
    @Test
    public void everyToolScreenGoesHome() {
        for (Class<?> tool : TOOLS) {
            // Each tool gets a fresh screen; asSubclass fails at once if an entry is not an
            // Activity.
            Activity screen = Robolectric.buildActivity(tool.asSubclass(Activity.class)).setup().get();
            screen.onBackPressed();
            // The tool's simple name is the failure message, so a failing check names its screen.
            assertEquals(tool.getSimpleName(), MainActivity.class.getName(), ToolSteps.nextStarted().getComponent().getClassName());
            screen.findViewById(R.id.scanjunk_back).performClick();
            assertEquals(tool.getSimpleName(), MainActivity.class.getName(), ToolSteps.nextStarted().getComponent().getClassName());
        }
    }

    /** The completion screen ignores back until its animations end; then it goes home, or only closes when its info says so. */
    @Test
    public void completionLeavesOnlyAfterItsAnimation() {
        CompletedActivity.CompleteInfo booster = CompletedTest.boosterInfo();
        CompletedActivity done = Robolectric.buildActivity(CompletedActivity.class, CompletedTest.completed(booster)).setup().get();
        // The window is not yet shown, so the check animation has not played and both ways back
        // are ignored.
        done.onBackPressed();
        done.findViewById(R.id.ic_back).performClick();
        ToolSteps.pass(500);
        // Even 500 ms later nothing has started and the screen is not finishing.
        assertNull(ToolSteps.shadowNext());
        assertFalse(done.isFinishing());

        ToolSteps.showWindow(done);
        // pendingExit turns true only once the animations have ended, and from then on back goes
        // home.
        ToolSteps.until(() -> done.pendingExit);
        done.onBackPressed();
        assertEquals(MainActivity.class.getName(), ToolSteps.nextStarted().getComponent().getClassName());

        // With this info, whose last argument is false where boosterInfo has true, the back arrow
        // finishes the screen and starts nothing.
        CompletedActivity.CompleteInfo uninstalled = new CompletedActivity.CompleteInfo("App Manager",
                "APP Uninstalled Complete", "App Manager", ToolType.APPM, -1, R.drawable.scanning_bkg_color, true, false);
        CompletedActivity stay = CompletedTest.openCompleted(uninstalled);
        ToolSteps.until(() -> stay.pendingExit);
        stay.findViewById(R.id.ic_back).performClick();
        ToolSteps.pass(100);
        assertNull(ToolSteps.shadowNext());
        assertTrue(stay.isFinishing());
    }
}
