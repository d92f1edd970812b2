/*
 * Opens each tool screen with one ordinary app installed and waits until the screen starts
 * CompletedActivity. The start must come 3 to 8 seconds after opening. The test then waits until
 * the shadow activity manager records com.other.game as the package given to
 * killBackgroundProcesses. The completion intent carries a CompleteInfo under "co-info", and each
 * test checks its title and ToolType.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.widget.TextView;
import com.daily.clean.free.R;
import com.mirezo.dailytools.page.BatterySaverActivity;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.CoolCpuActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;

/** J12 phone boost, J13 CPU cool, J14 battery saver. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void boosterStopsOtherAppsThenShowsCompletion() {
        // runTool has already checked that the back title equals the screen title, so only the
        // completion title and the tool type are left here.
        CompletedActivity.CompleteInfo info = runTool(PhoneBoosterActivity.class, "Phone Booster");
        assertEquals("Speed Up Competed", info.getCompleteTitle());
        assertEquals(ToolType.BOOSTER, info.getToolType());
    }

    @Test
    public void coolerStopsOtherAppsThenShowsCompletion() {
        CompletedActivity.CompleteInfo info = runTool(CoolCpuActivity.class, "CPU Cooler");
        assertEquals("CPU Cooled Competed", info.getCompleteTitle());
        assertEquals(ToolType.COOLER, info.getToolType());
    }

    @Test
    public void batterySaverStopsOtherAppsThenShowsCompletion() {
        CompletedActivity.CompleteInfo info = runTool(BatterySaverActivity.class, "Battery Saver");
        assertEquals("Battery Saved Competed", info.getCompleteTitle());
        assertEquals(ToolType.BATTERY, info.getToolType());
    }

    /** System apps, stopped apps and this app itself are left running. */
    @Test
    public void leavesSystemStoppedAndOwnAppsAlone() {
        // Only a system app, a stopped app and the app itself are installed, so there is nothing
        // to stop. getBackgroundPackage() then stays null because no kill was ever requested.
        ToolSteps.installApp("com.android.systemthing", "System thing", ApplicationInfo.FLAG_SYSTEM);
        ToolSteps.installApp("com.other.stopped", "Stopped", ApplicationInfo.FLAG_STOPPED);
        ToolSteps.open(PhoneBoosterActivity.class);
        // The test waits for the completion screen, then 500 ms more, so a background stop would
        // have shown by now had one been sent.
        ToolSteps.nextStarted();
        ToolSteps.pass(500);
        assertNull(activityManager().getBackgroundPackage());
    }

    private static CompletedActivity.CompleteInfo runTool(Class<? extends Activity> tool, String title) {
        // Flags of 0 make this an ordinary user app, the one package the tool is expected to stop.
        ToolSteps.installApp("com.other.game", "Game", 0);
        // The 3..8 s wait starts in onCreate; setup() itself moves the clock (the screen's rotating
        // animation plays its frames while the looper idles), so time is counted from before it.
        long opened = SystemClock.uptimeMillis();
        Activity screen = ToolSteps.open(tool);
        assertEquals(title, ((TextView) screen.findViewById(R.id.textView)).getText().toString());

        // shadowNext() only peeks, so the completion intent stays queued and is read again below.
        ToolSteps.until(() -> ToolSteps.shadowNext() != null);
        long waited = SystemClock.uptimeMillis() - opened;
        // At least 3 s; at most 8 s plus one 100 ms step of until() and the frame setup() took before the wait.
        assertTrue("completion after " + waited + " ms", waited >= 3000 && waited <= 8000 + 200);
        Intent next = ToolSteps.shadowNext();
        assertEquals(CompletedActivity.class.getName(), next.getComponent().getClassName());
        // The stop can come after the screen start, so the test waits for it instead of asserting
        // at once.
        ToolSteps.until(() -> "com.other.game".equals(activityManager().getBackgroundPackage()));
        CompletedActivity.CompleteInfo info = (CompletedActivity.CompleteInfo) next.getSerializableExtra("co-info");
        assertEquals(title, info.getBackTitle());
        return info;
    }

    private static ShadowActivityManager activityManager() {
        // On this shadow, getBackgroundPackage() reports the last package given to
        // killBackgroundProcesses, or null if none was.
        return shadowOf((ActivityManager) ToolSteps.app().getSystemService(Activity.ACTIVITY_SERVICE));
    }
}
