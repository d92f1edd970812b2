/*
 * Checks the popup shown after another app is removed. popup() feeds PkgRec a PACKAGE_REMOVED
 * broadcast and builds PkgChangeActivity from the intent PkgRec starts. GO and, by chance, exit
 * route to MainActivity with a "router" extra of ToolType.CLEAN, which home turns into a start of
 * AppScanActivity. The chance comes from the "dailyx" value in RemoteConfigStore's preferences.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import app.ads.RemoteConfigStore;
import app.tools.ToolType;
import com.daily.clean.free.R;
import com.mirezo.dailytools.base.box.PkgChangeActivity;
import com.mirezo.dailytools.base.observer.PkgRec;
import com.mirezo.dailytools.page.AppScanActivity;
import com.mirezo.dailytools.page.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PkgChangeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AppState.reset();
    }

    /** The popup PkgRec opens after a removal, as it opens it. */
    private PkgChangeActivity popup() {
        // The broadcast carries a "package:" uri naming the removed app.
        new PkgRec().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Building the popup from the intent PkgRec started keeps whatever extras PkgRec put on
        // it.
        return Robolectric.buildActivity(PkgChangeActivity.class, intent).setup().get();
    }

    /** After an app is removed the popup explains itself; GO opens the junk scan through the home screen. */
    @Test
    public void goOpensJunkCleanThroughHome() {
        PkgChangeActivity popup = popup();
        TextView text = popup.findViewById(R.id.pkg_content);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains("junk"));

        popup.findViewById(R.id.id_go).performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(ToolType.CLEAN, home.getSerializableExtra("router"));
        // GO both starts home and finishes the popup.
        assertTrue(popup.isFinishing());

        Robolectric.buildActivity(MainActivity.class, home).setup();
        // Only after the looper idles does home act on the router extra and start the scan screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(AppScanActivity.class.getName(), scan.getComponent().getClassName());
    }

    /** Exit closes the popup; with the remote "dailyx" chance at 100% it goes to the junk clean instead. */
    @Test
    public void exitClosesOrRoutesByChance() {
        PkgChangeActivity closed = popup();
        closed.findViewById(R.id.id_exit).performClick();
        assertTrue(closed.isFinishing());
        // With no "dailyx" set, exit starts nothing at all.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A chance of 100 makes the routing certain, so the test does not depend on a random draw.
        RemoteConfigStore.INSTANCE.getPreferences().edit().putInt("dailyx", 100).commit();
        // Each popup() call sends a fresh removal broadcast, so this popup is a new instance.
        PkgChangeActivity routed = popup();
        routed.findViewById(R.id.id_exit).performClick();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(ToolType.CLEAN, home.getSerializableExtra("router"));
        // The default passed is true, so false here proves the extra was sent as false.
        assertFalse(home.getBooleanExtra("needReload", true));
        assertTrue(routed.isFinishing());
    }
}
