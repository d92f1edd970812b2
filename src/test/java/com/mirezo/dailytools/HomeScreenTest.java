/*
 * Checks home screen behaviour by building MainActivity and reading, through the shadow
 * application, the activities and service it starts. nextStarted takes one started activity at a
 * time from the shadow's queue, and openHome drains whatever opened during start-up so later reads
 * see only what clicks start. The first test walks each tool button in turn, checking that the
 * PART_ENTER interstitial box is loaded, is emptied by the click, and that the tool starts only
 * after looper time passes. The second test makes ad loads fail and expects the tool to open with
 * no wait.
 */
package com.mirezo.dailytools;

import static com.mirezo.dailytools.AppState.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import ads.AdManager;
import ads.AdPlacement;
import ads.AdRequestBox;
import ads.AdState;
import com.daily.clean.free.R;
import com.google.android.gms.ads.MobileAds;
import com.mirezo.dailytools.page.AppScanActivity;
import com.mirezo.dailytools.page.BatterySaverActivity;
import com.mirezo.dailytools.page.CoolCpuActivity;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.ManagerScanActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;
import com.mirezo.dailytools.page.WidgetPage;
import com.mirezo.dailytools.page.notify.DailyProtectorService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4 home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private AppLauncher app;

    @Before
    public void setUp() {
        AppState.reset();
        app = AppState.app();
    }

    /**
     * Each call removes one entry from the shadow's queue of started activities, so successive
     * calls read the starts in order; null means the queue is empty.
     */
    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private MainActivity openHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // The empty loop works only because nextStarted consumes an entry on each call, so it runs
        // until the queue is empty.
        while (nextStarted() != null) {
            // none expected; drops anything opened on start
        }
        return home;
    }

    /** Each home button shows the PART_ENTER interstitial, then opens its tool; the slot loads again. */
    @Test
    public void homeButtonsShowPartEnterAdThenOpenTheirTool() {
        MainActivity home = openHome();
        // Opening home also starts DailyProtectorService.
        assertEquals(DailyProtectorService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Animation scan = home.findViewById(R.id.anim_scan).getAnimation();
        assertEquals(Animation.INFINITE, scan.getRepeatCount());
        // The outline button is checked only after 2500 ms of looper time.
        idle(2500);
        assertEquals(View.VISIBLE, home.findViewById(R.id.real_btn_outline).getVisibility());

        int[] buttons = {R.id.home_booster, R.id.home_battery, R.id.home_cooler, R.id.home_uninstall,
                R.id.home_vpn, R.id.real_fun_btn};
        Class<?>[] tools = {PhoneBoosterActivity.class, BatterySaverActivity.class, CoolCpuActivity.class,
                ManagerScanActivity.class, DailyVActivity.class, AppScanActivity.class};
        AdRequestBox enter = AdManager.Companion.getInstance().getRequestBox(AdPlacement.PART_ENTER);
        for (int i = 0; i < buttons.length; i++) {
            // From the second round on, this passes only if the slot loaded again during the
            // previous round's 100 ms idle.
            assertEquals(AdState.LOADED, enter.getState());
            home.findViewById(buttons[i]).performClick();
            // The click takes the ad out of the box to show it, and no tool is started yet.
            assertNull("taken to be shown", enter.getAd());
            assertNull("the ad shows first", nextStarted());
            // 100 ms of looper time lets the shown ad finish, after which the matching tool at
            // index i in tools is started.
            idle(100);
            assertEquals(tools[i].getName(), nextStarted());
        }
        assertEquals(AdState.LOADED, enter.getState());

        // The widget entry is read with no idle in between, so its start does not wait on the
        // interstitial.
        home.findViewById(R.id.widget_entry).performClick();
        assertEquals(WidgetPage.class.getName(), nextStarted());
    }

    /** With no PART_ENTER ad ready, a button opens its tool at once. */
    @Test
    public void withoutReadyAdButtonOpensToolAtOnce() {
        // With loads failing, the PART_ENTER box ends in FAILED by the time openHome returns.
        MobileAds.failLoads = true;
        MainActivity home = openHome();
        assertEquals(AdState.FAILED,
                AdManager.Companion.getInstance().getRequestBox(AdPlacement.PART_ENTER).getState());
        home.findViewById(R.id.home_cooler).performClick();
        // The tool is read with no idle at all, so the click starts it directly.
        assertEquals(CoolCpuActivity.class.getName(), nextStarted());
    }
}
