/*
 * Checks the home menu: MainActivity's openMenu shows a MenuDialog, and the test clicks its
 * rating, share and privacy items in turn. After each click it reads the next started activity
 * from the home activity's shadow. It then builds PrivActivity from the privacy intent and checks
 * that its back button finishes it.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.daily.clean.free.R;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.PrivActivity;
import dialog.MenuDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J7: the home menu rates the app in the store, shares its store link and opens the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.daily.clean.free";

    @Before
    public void setUp() {
        AppState.reset();
        // Clearing the shadow dialogs from earlier tests means getLatestDialog can only return
        // this test's menu.
        ShadowDialog.reset();
    }

    @Test
    public void menuRatesSharesAndOpensPrivacy() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(home);
        // Drains activities started while home opened, so the next read is the rating intent.
        while (shadow.getNextStartedActivity() != null) { }

        home.openMenu(home.findViewById(R.id.main_option_btn));
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof MenuDialog);
        assertTrue(menu.isShowing());

        menu.findViewById(R.id.menu_item_rating).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
        // The view intent is pinned to the store's package instead of being left to any browser.
        assertEquals("com.android.vending", rate.getPackage());

        menu.findViewById(R.id.menu_item_share).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, and the store link travels
        // as its plain text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.menu_item_privacy).performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(PrivActivity.class.getName(), privacy.getComponent().getClassName());

        // The page is built from the exact intent the menu started, so any extras it reads are
        // present.
        PrivActivity page = Robolectric.buildActivity(PrivActivity.class, privacy).setup().get();
        page.findViewById(R.id.priv_back).performClick();
        assertTrue(page.isFinishing());
    }
}
