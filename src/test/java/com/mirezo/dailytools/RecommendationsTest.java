/*
 * Exercises the recommendation coroutines on the main dispatcher, so their delays only advance
 * when the test idles the main looper for simulated minutes. Each test launches one job in the
 * global scope: the whole dispatch loop, the memory check alone or the timed dialog task. The
 * After hook cancels that job so it cannot keep running into later tests. Free memory is faked
 * through the activity manager shadow and remote delays through the config preferences. Results
 * are read back as started activities and posted notifications, and the dialog tests then build
 * the started dialog and click its buttons to follow the route onward.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.actions.ActionDispatcher;
import app.ads.RemoteConfigStore;
import app.lifecycle.ActivityTracker;
import app.tools.ToolType;
import com.daily.clean.free.R;
import com.mirezo.dailytools.page.RECBDialog;
import com.mirezo.dailytools.page.RECDialog;
import com.mirezo.dailytools.page.UserLaunchActivity;
import com.mirezo.dailytools.page.notify.DailyProtectorService;
import java.time.Duration;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import recommend.MemoryBoostRecommend;
import recommend.NotifyDispatchJobKt;
import recommend.RecommendState;
import recommend.RecommendDialogTask;

/** The recommendation job, run on the main looper so that its minutes pass in idleFor. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One dispatcher is shared by every job, and dialogsCloseOrRoute also calls it directly to
     * start the battery dialog.
     */
    private final ActionDispatcher dispatcher = new ActionDispatcher(app);
    private Job job;

    @Before
    public void reset() {
        AppState.reset();
        // The channel the recommendations post on, as the protector service creates it.
        Robolectric.buildService(DailyProtectorService.class).create();
        // Default is 1 GB available of 4 GB, which is 25% free, well under the 60% line, so the
        // memory check will offer the booster.
        setFreeMemory(1, 4);
    }

    @After
    public void stop() {
        // The jobs run in GlobalScope, so nothing else stops them; cancelling with a null cause
        // ends the job's delays before the next test.
        if (job != null) job.cancel(null);
    }

    private void setFreeMemory(long availGb, long totalGb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Shifting left by 30 multiplies by 2^30, so 1 becomes 1,073,741,824 bytes and 4 becomes
        // four times that.
        info.availMem = availGb << 30;
        info.totalMem = totalGb << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    private void minutes(long m) {
        // Advances the looper clock and runs every delayed message due in that span, which
        // includes coroutine resumptions on the main dispatcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(m));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Low memory: after the check interval the booster is offered; the dialog's button opens it through the splash. */
    @Test
    public void lowMemoryOffersBoosterAndDialogOpensIt() {
        // Launching on the main dispatcher puts the job's delays on the main looper; the lambda
        // passes the continuation straight into the suspend function.
        job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> NotifyDispatchJobKt.runRecommendations(app, dispatcher, cont));
        // Nothing after nine minutes and an offer after the tenth pins the first check between
        // those two points.
        minutes(9);
        assertNull(nextStarted());
        minutes(1);

        Notification n = notifications().getNotification(ToolType.Booster.ordinal() + 100);
        assertEquals("Memory usage is high", n.extras.getString(Notification.EXTRA_TITLE));
        Intent shown = nextStarted();
        assertEquals(RECDialog.class.getName(), shown.getComponent().getClassName());

        RECDialog dialog = Robolectric.buildActivity(RECDialog.class, shown).setup().get();
        assertEquals("Memory usage is high", ((TextView) dialog.findViewById(R.id.title_of_d)).getText().toString());
        // The button routes through the splash screen with the tool in the router extra, removes
        // the booster notification and finishes the dialog, as the next four asserts show.
        dialog.findViewById(R.id.btn_of_d).performClick();
        Intent opened = nextStarted();
        assertEquals(UserLaunchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ToolType.Booster, opened.getSerializableExtra("router"));
        assertNull(notifications().getNotification(ToolType.Booster.ordinal() + 100));
        assertTrue(dialog.isFinishing());
    }

    /** The memory check offers only below 60% free, while the app is in the background, three times at most. */
    @Test
    public void memoryCheckFollowsItsRules() {
        // 3 of 4 GB available is 75% free, above the 60% line, so the first ten-minute check
        // offers nothing.
        setFreeMemory(3, 4);
        job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> new MemoryBoostRecommend(app, dispatcher).run(cont));
        minutes(10);
        assertNull(nextStarted());

        setFreeMemory(1, 4);
        // A foreground count of 1 means a screen of the app is showing; memory is now low, yet the
        // check stays silent.
        ActivityTracker.foregroundCount = 1;
        minutes(10);
        assertNull(nextStarted());

        ActivityTracker.foregroundCount = 0;
        // Three checks in a row each offer, the fourth does not, and the stored boost count ends
        // at three.
        for (int i = 0; i < 3; i++) {
            minutes(10);
            assertNotNull(nextStarted());
        }
        minutes(10);
        assertNull(nextStarted());
        assertEquals(3, RecommendState.INSTANCE.getBoostCount());
    }

    /** Timed dialogs: after the remote delays the queued tools come one by one, the junk clean first; a tool just used holds them. */
    @Test
    public void timedDialogsFollowRemoteDelays() {
        // commit writes at once, so the task sees these values on its first pass; with them the
        // first dialog appears after two minutes and each later one two minutes after that.
        RemoteConfigStore.INSTANCE.getPreferences().edit()
                .putInt("dialog_delay_time", 1).putInt("dailyFre", 2).commit();
        job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> new RecommendDialogTask(app, dispatcher).run(cont));
        minutes(1);
        assertNull(nextStarted());
        minutes(1);
        assertEquals(ToolType.CLEAN, nextStarted().getSerializableExtra("router"));

        // Records a tool as just used; while that mark is recent, the four idle minutes that
        // follow start nothing.
        RecommendState.INSTANCE.markToolUsed();
        minutes(4);
        assertNull(nextStarted());
        // The rule reads the wall clock, which idleFor leaves alone: the boost was ten minutes ago.
        RecommendState.INSTANCE.setLastToolUse(System.currentTimeMillis() - 600_000L);
        minutes(2);
        assertEquals(ToolType.Booster, nextStarted().getSerializableExtra("router"));
        minutes(2);
        // The third queued tool is the saver, which opens the battery dialog class rather than
        // RECDialog.
        Intent battery = nextStarted();
        assertEquals(RECBDialog.class.getName(), battery.getComponent().getClassName());
        assertEquals(ToolType.Saver, battery.getSerializableExtra("router"));
    }

    /** Close on either dialog just finishes; the battery dialog's button opens the saver. */
    @Test
    public void dialogsCloseOrRoute() {
        // Built straight from an intent, with no job running, to check only the dialog's own
        // buttons.
        Intent intent = new Intent(app, RECDialog.class).putExtra("router", ToolType.CLEAN);
        RECDialog rec = Robolectric.buildActivity(RECDialog.class, intent).setup().get();
        rec.findViewById(R.id.close_of_d).performClick();
        assertTrue(rec.isFinishing());
        assertNull(nextStarted());

        // Dispatching the saver starts the battery dialog, and that started intent is then used to
        // build it.
        dispatcher.dispatch(ToolType.Saver);
        RECBDialog closed = Robolectric.buildActivity(RECBDialog.class, nextStarted()).setup().get();
        closed.findViewById(R.id.close_of_d).performClick();
        assertTrue(closed.isFinishing());
        assertNull(nextStarted());

        // Reuses the closed dialog's intent so this second instance carries the same saver extra.
        RECBDialog routed = Robolectric.buildActivity(RECBDialog.class, closed.getIntent()).setup().get();
        routed.findViewById(R.id.btn_of_d).performClick();
        Intent opened = nextStarted();
        assertEquals(UserLaunchActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(ToolType.Saver, opened.getSerializableExtra("router"));
        assertTrue(routed.isFinishing());
    }
}
