/*
 * Checks that opening home starts DailyProtectorService and that the service runs in the
 * foreground with a notification bar of four tool shortcuts. The test takes the service intent
 * that home started and builds the service from it through create and startCommand. It then checks
 * the foreground notification, its channel and its layout. It inflates the bar's RemoteViews to
 * click each shortcut, and finally checks the classes of the receivers registered on the
 * application.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import app.tools.ToolType;
import com.daily.clean.free.R;
import com.mirezo.dailytools.base.observer.BattreyStateRec;
import com.mirezo.dailytools.base.observer.NetChangeRec;
import com.mirezo.dailytools.base.observer.PkgRec;
import com.mirezo.dailytools.base.observer.ScreenOffRec;
import com.mirezo.dailytools.base.observer.ScreenOnRec;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.UserLaunchActivity;
import com.mirezo.dailytools.page.notify.DailyProtectorService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowService;
import recommend.PowerStateRecorder;

@RunWith(RobolectricTestRunner.class)
public class ProtectorServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AppState.reset();
    }

    /** The home screen starts the service: foreground bar with four shortcuts to the splash; receivers registered. */
    @Test
    public void homeStartsProtectorInForeground() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // One second of looper time lets home start the service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DailyProtectorService.class.getName(), started.getComponent().getClassName());

        // Running startCommand after create is what makes the service go foreground; create alone
        // would leave the shadow with no foreground notification.
        DailyProtectorService service = Robolectric.buildService(DailyProtectorService.class, started)
                .create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        assertEquals(999, shadow.getLastForegroundNotificationId());
        Notification bar = shadow.getLastForegroundNotification();
        assertEquals("DAILY_RECOMMEND", bar.getChannelId());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must be registered with the NotificationManager, not just named on the
        // notification.
        assertNotNull(nm.getNotificationChannel("DAILY_RECOMMEND"));
        assertEquals(R.layout.daily_protect_bar, bar.contentView.getLayoutId());

        // apply inflates the RemoteViews into real views, so a click fires that view's intent and
        // the shadow records the started activity.
        View views = bar.contentView.apply(app, new FrameLayout(app));
        int[] ids = {R.id.cl, R.id.bt, R.id.saver, R.id.ccl};
        ToolType[] tools = {ToolType.CLEAN, ToolType.Booster, ToolType.Saver, ToolType.Cooler};
        // ids[i] and tools[i] are paired by index: each shortcut opens UserLaunchActivity with its
        // own tool as "router".
        for (int i = 0; i < ids.length; i++) {
            views.findViewById(ids[i]).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(UserLaunchActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(tools[i], opened.getSerializableExtra("router"));
        }

        List<Class<?>> receivers = new ArrayList<>();
        // Receivers are compared by class, since the registered instances cannot be reached from
        // the test.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            receivers.add(w.getBroadcastReceiver().getClass());
        }
        for (Class<?> cls : new Class<?>[] {ScreenOffRec.class, ScreenOnRec.class, NetChangeRec.class,
                PkgRec.class, BattreyStateRec.class, PowerStateRecorder.class}) {
            // Using the simple name as the message makes a failure name the receiver that was not
            // registered.
            assertTrue(cls.getSimpleName(), receivers.contains(cls));
        }
    }
}
