/*
 * Drives the protector service's broadcast receivers under Robolectric. Each test creates the
 * service, sends a system broadcast through the application context and drains the main looper so
 * the receivers run. It then inspects the activities started and the notifications posted. Every
 * broadcast goes through send, so its idle call is what lets the results show up before the
 * asserts. App state is reset before the service is created, so a recorded unplug time or screen
 * state from one test does not carry into the next.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.tools.ToolType;
import com.mirezo.dailytools.base.box.PkgChangeActivity;
import com.mirezo.dailytools.other.Timer;
import com.mirezo.dailytools.page.RECBDialog;
import com.mirezo.dailytools.page.notify.DailyProtectorService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import recommend.RecommendState;

/** The protector service's receivers, fed the system's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    /**
     * The Robolectric application, used for sending broadcasts and for reading back notifications
     * and started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startProtector() {
        AppState.reset();
        // Created after the reset so its receivers register against fresh state; without create()
        // no broadcast here would reach a receiver.
        Robolectric.buildService(DailyProtectorService.class).create();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, and idling it runs the receivers at once,
        // so the caller can assert on their effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Another app installed or updated: the package-change popup opens; the replacing half of an update does not. */
    @Test
    public void packageInstallOpensPopup() {
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        // getNextStartedActivity pops from a queue, so each call uses up one started intent.
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(PkgChangeActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals(ToolType.PKG, popup.getSerializableExtra("router"));

        // An update arrives as a REMOVED broadcast with EXTRA_REPLACING true, followed by
        // REPLACED; the null check between them shows that only the second half opens the popup.
        Intent update = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game"));
        update.putExtra(Intent.EXTRA_REPLACING, true);
        send(update);
        assertNull(shadowOf(app).getNextStartedActivity());
        send(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.game")));
        assertEquals(PkgChangeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Battery low: the battery saver notification (id ordinal + 100) and its dialog. */
    @Test
    public void batteryLowOffersSaver() {
        send(new Intent(Intent.ACTION_BATTERY_LOW));
        Notification n = notifications().getNotification(ToolType.Saver.ordinal() + 100);
        assertNotNull(n);
        assertEquals("DAILY_RECOMMEND", n.getChannelId());
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(RECBDialog.class.getName(), dialog.getComponent().getClassName());
        assertEquals(ToolType.Saver, dialog.getSerializableExtra("router"));
    }

    /** With the screen off an unplug is only recorded; once the screen is on again one is offered. */
    @Test
    public void screenOffHoldsRecommendations() {
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        // Taken after the screen-off broadcast and before the unplug, so the recorded unplug time
        // must be at or after this instant.
        long before = System.currentTimeMillis();
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertTrue(RecommendState.INSTANCE.getLastUnplugged() >= before);
        assertEquals(0, notifications().size());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With the screen on again, a second unplug is no longer held back: both a notification
        // and a started activity appear.
        send(new Intent(Intent.ACTION_SCREEN_ON));
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertNotNull(notifications().getNotification(ToolType.Saver.ordinal() + 100));
        assertFalse(shadowOf(app).getNextStartedActivity() == null);
    }

    /** The manifest's Timer receiver: an explicit broadcast to it shows its toast. */
    @Test
    public void timerShowsToast() {
        // An explicit intent that names the receiver class reaches it directly, without matching
        // any action.
        send(new Intent(app, Timer.class));
        assertEquals("!!!!!!!!!!!!!!!!!!", ShadowToast.getTextOfLatestToast());
    }
}
