/*
 * Tests the floating ball that MainActivity's boll_switcher shows over other apps, with the
 * overlay permission faked through ShadowSettings. touch feeds raw MotionEvents to the ball's root
 * view. FloatingWindow.binding is the shared handle, non-null while the ball exists. The tests
 * cover the ball's refreshing percentage, dragging and snapping to the left edge, and taps that
 * open AppScanActivity. They also cover the case without permission: the request to the overlay
 * settings and the re-check when the activity result returns.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import app.lifecycle.ActivityTracker;
import app.overlay.FloatingWindow;
import com.daily.clean.free.R;
import com.mirezo.dailytools.page.AppScanActivity;
import com.mirezo.dailytools.page.MainActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

/** J8: the floating ball over other apps: shown by the home switch, dragged, snapped and tapped. */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    /**
     * Sends one event whose down time and event time are both now, with no meta state; recycle
     * returns it to MotionEvent's pool after dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void ballShowsDragsSnapsAndTapOpensJunkScan() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the posted work ensures the ball has been added before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((CompoundButton) home.findViewById(R.id.boll_switcher)).isChecked());
        assertNotNull(FloatingWindow.binding);
        View ball = FloatingWindow.binding.getRoot();
        assertTrue(ball.isAttachedToWindow());
        String text = FloatingWindow.binding.bollState.getText().toString();
        assertTrue(text, text.matches("\\d+%"));
        int percent = Integer.parseInt(text.substring(0, text.length() - 1));
        // The label must show a percentage between 20 and 85.
        assertTrue(percent >= 20 && percent <= 85);
        boolean refreshed = false;
        // Waits in up to five steps of 10 minutes, 50 minutes in all, for the label to change,
        // showing that it refreshes on a timer.
        for (int i = 0; i < 5 && !refreshed; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
            refreshed = !text.equals(FloatingWindow.binding.bollState.getText().toString());
        }
        assertTrue(refreshed);

        int width = home.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) ball.getLayoutParams();
        int startY = params.y;
        touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
        // A drag far past the left edge, to twice the screen width, combined with a 300 px
        // vertical move.
        touch(ball, MotionEvent.ACTION_MOVE, -2 * width, 300);
        touch(ball, MotionEvent.ACTION_UP, -2 * width, 300);
        params = (WindowManager.LayoutParams) ball.getLayoutParams();
        // On release x ends at 0, the left edge, while the 300 px vertical move leaves y exactly
        // 100 more than startY.
        assertEquals(0, params.x);
        assertEquals(startY + 100, params.y);

        ShadowActivity shadow = shadowOf(home);
        // Drains every intent started so far, so the next one read is the tap's.
        while (shadow.getNextStartedActivity() != null) { }
        touch(ball, MotionEvent.ACTION_DOWN, 10, 10);
        // Down and up at the same spot counts as a tap and opens the junk scan.
        touch(ball, MotionEvent.ACTION_UP, 10, 10);
        Intent scan = shadow.getNextStartedActivity();
        assertEquals(AppScanActivity.class.getName(), scan.getComponent().getClassName());

        ((CompoundButton) home.findViewById(R.id.boll_switcher)).setChecked(false);
        // Turning the switch off clears the shared binding and detaches the ball's view.
        assertNull(FloatingWindow.binding);
        assertFalse(ball.isAttachedToWindow());
    }

    /** Each tap with a few pixels of movement stays a tap, measured from where that touch began. */
    @Test
    public void tapsWithSmallMovesOpenJunkScanEachTime() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View ball = FloatingWindow.binding.getRoot();
        ShadowActivity shadow = shadowOf(home);
        while (shadow.getNextStartedActivity() != null) { }
        // Each tap moves 45 px from its own down point; both taps opening the scan shows the
        // movement is measured per touch, not from the first one.
        for (int tap = 0; tap < 2; tap++) {
            touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
            touch(ball, MotionEvent.ACTION_MOVE, 45, 0);
            touch(ball, MotionEvent.ACTION_UP, 45, 0);
            Intent scan = shadow.getNextStartedActivity();
            assertNotNull("tap " + tap, scan);
            assertEquals(AppScanActivity.class.getName(), scan.getComponent().getClassName());
        }
        ((CompoundButton) home.findViewById(R.id.boll_switcher)).setChecked(false);
    }

    @Test
    public void withoutPermissionSwitchAsksForItAndResultShowsBall() {
        // Without permission, the switch starts off and no ball is made.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompoundButton switcher = home.findViewById(R.id.boll_switcher);
        assertFalse(switcher.isChecked());
        assertNull(FloatingWindow.binding);

        // Checking the switch opens the overlay settings for this package with request code 1
        // instead of showing the ball.
        switcher.setChecked(true);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
        assertEquals("package:com.daily.clean.free", request.intent.getDataString());
        assertEquals(1, request.requestCode);
        // ActivityTracker.enabled is false while the settings screen is open, and true again once
        // the result comes back.
        assertFalse(ActivityTracker.enabled);
        assertNull(FloatingWindow.binding);

        // Back from the settings without the permission: still no ball.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ActivityTracker.enabled);
        assertNull(FloatingWindow.binding);

        ShadowSettings.setCanDrawOverlays(true);
        // The result is still RESULT_CANCELED, yet the ball appears: the screen checks the
        // permission itself, not the result code.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(FloatingWindow.binding);
        assertTrue(FloatingWindow.binding.getRoot().isAttachedToWindow());
        assertTrue(FloatingWindow.binding.bollState.getText().toString().matches("\\d+%"));
    }
}
