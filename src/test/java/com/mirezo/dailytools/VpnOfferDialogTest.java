/*
 * Checks the home screen's VPN offer dialog against the remote-config preferences it reads. These
 * are "vflag" ("open" or "fb_open"), the install referrer under "reffer", and a per-day counter
 * under "vcount" plus the day of the year. openHome() builds MainActivity, runs the main looper
 * until it is idle and returns the latest dialog. Because ShadowDialog.reset() runs in setUp, that
 * result is null when no dialog was shown. Preferences are written with commit(), so they are
 * stored before the screen reads them.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;
import app.ads.RemoteConfigStore;
import com.daily.clean.free.R;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.tools.v.VpnState;
import dialog.CustomDialog;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import vpn.viewmodel.BaseVpnViewModel;

/** J5: the home screen offers the VPN in a dialog while the remote flag allows it. */
@RunWith(RobolectricTestRunner.class)
public class VpnOfferDialogTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        AppState.reset();
        prefs = RemoteConfigStore.INSTANCE.getPreferences();
        ShadowDialog.reset();
    }

    private String todayKey() {
        // DAY_OF_YEAR runs from 1 to 366, so 14 February gives "vcount45"; the key changes at
        // midnight.
        return "vcount" + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    private Dialog openHome() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeOffersVpnAndGoOpensVpnScreen() {
        prefs.edit().putString("vflag", "open").commit();
        Dialog dialog = openHome();

        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        assertEquals("You IP and DNS test leakage! Tap to protect now!",
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Showing one offer today stores 1 under today's key.
        assertEquals(1, prefs.getInt(todayKey(), 0));

        dialog.findViewById(R.id.id_go).performClick();
        assertFalse(dialog.isShowing());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other screens the home screen started are skipped. If DailyVActivity never appears, next
        // ends as null and the getBooleanExtra below fails the test.
        while (next != null && !DailyVActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(next.getBooleanExtra("auto_start", false));
    }

    @Test
    public void noOfferWhenFlagClosedVisitedTwiceTodayOrVpnRunning() {
        // No "vflag" has been written yet, so nothing is offered.
        assertNull(openHome());

        prefs.edit().putString("vflag", "open").putInt(todayKey(), 2).commit();
        assertNull(openHome());
        // When no offer is shown, the count is not raised.
        assertEquals(2, prefs.getInt(todayKey(), 0));

        prefs.edit().putInt(todayKey(), 0).commit();
        // switchState is static, so it holds for the screen built next; with the count back at 0,
        // the running VPN is the only thing left to block the offer.
        BaseVpnViewModel.switchState = VpnState.RUNNING;
        assertNull(openHome());
    }

    @Test
    public void fbOpenOffersOnlyToFacebookInstalls() {
        prefs.edit().putString("vflag", "fb_open").putString("reffer", "utm_source=google-play&utm_medium=organic").commit();
        // fb_open with an organic Play referrer offers nothing; the Facebook referrer below does.
        assertNull(openHome());

        prefs.edit().putString("reffer", "utm_source=apps.facebook.com&utm_campaign=fb4a&utm_content=x").commit();
        assertTrue(openHome() instanceof CustomDialog);
    }

    @Test
    public void closeDismissesWithoutOpeningVpn() {
        prefs.edit().putString("vflag", "open").commit();
        Dialog dialog = openHome();
        Application app = RuntimeEnvironment.getApplication();
        // Drains every start the home screen made, so the null checked after the close click can
        // only mean the close started nothing.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        dialog.findViewById(R.id.ic_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
