/*
 * Drives the app manager screens through Robolectric against three fake installed packages, one of
 * them flagged as a system app. setUp clears shared state and installs the packages. Each test
 * opens ManagerActivity, either directly or through ManagerScanActivity, and waits until its
 * appList is filled. It then reads the visible RecyclerView rows through names and row, and each
 * row's checkbox through box. The expected lists show that only the two non-system apps are
 * listed, ordered by label rather than by install order. Removal is played out by sending the
 * package-removed broadcast that the screen's ManagerPackageReceiver hears.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ads.AdPlacement;
import app.actions.ManagerPackageReceiver;
import com.daily.clean.free.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.ManagerActivity;
import com.mirezo.dailytools.page.ManagerScanActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** J15 app manager. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Before
    public void setUp() {
        // The reset must come before the installs, so no app, ad or tracker state left by an
        // earlier test leaks into this one.
        AppState.reset();
        ToolSteps.installApp("com.beta.notes", "Beta Notes", 0);
        ToolSteps.installApp("com.alpha.game", "Alpha Game", 0);
        // FLAG_SYSTEM marks this package as a system app; no expected list ever includes it, so
        // every list check also covers that filter.
        ToolSteps.installApp("com.android.systemthing", "System thing", ApplicationInfo.FLAG_SYSTEM);
    }

    /** The scan, the PARTA interstitial, the app list; uninstalling the selected app removes its row and shows the completion screen. */
    @Test
    public void uninstallSelectedAppRemovesItsRow() {
        ToolSteps.open(ManagerScanActivity.class);
        ToolSteps.pass(500);
        // The interstitial for PARTA is loaded here; its content callback being set afterwards is
        // how the test sees it was shown on the way to ManagerActivity.
        InterstitialAd interstitial = (InterstitialAd) ToolSteps.loadAd(AdPlacement.PARTA);
        Intent next = ToolSteps.nextStarted();
        assertEquals(ManagerActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(interstitial.getFullScreenContentCallback());

        // The scan screen's own intent is passed on, so the list screen starts with whatever
        // extras the scan put into it.
        ManagerActivity manager = ToolSteps.open(ManagerActivity.class, next);
        ToolSteps.until(() -> !manager.appList.isEmpty());
        ToolSteps.pass(100);
        // Installed as Beta Notes then Alpha Game, yet shown as Alpha Game, Beta Notes: the list
        // is sorted by name, not by install order.
        assertEquals(List.of("Alpha Game", "Beta Notes"), names(manager));
        assertNotNull(((ImageView) row(manager, "Beta Notes").findViewById(R.id.app_icon)).getDrawable());

        // Tapping the row itself, not its checkbox, selects the app.
        row(manager, "Beta Notes").performClick();
        ToolSteps.pass(100);
        assertTrue(box(row(manager, "Beta Notes")).isChecked());
        manager.findViewById(R.id.uninstall_btn).performClick();
        Intent delete = ToolSteps.nextStarted();
        // The uninstall button hands the work to the system with ACTION_DELETE and a package: URI;
        // the test then plays the system's part by sending the removal broadcast itself.
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.beta.notes", delete.getDataString());

        ToolSteps.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.beta.notes")));
        ToolSteps.pass(100);
        // Only after the broadcast does the row disappear and the completion screen start,
        // carrying its CompleteInfo under the co-info key.
        assertEquals(List.of("Alpha Game"), names(manager));
        next = ToolSteps.nextStarted();
        assertEquals(CompletedActivity.class.getName(), next.getComponent().getClassName());
        CompletedActivity.CompleteInfo info = (CompletedActivity.CompleteInfo) next.getSerializableExtra("co-info");
        assertEquals("APP Uninstalled Complete", info.getDetailListTitle());
        assertEquals(ToolType.APPM, info.getToolType());
    }

    /** One app at a time is selected; with none selected, uninstall asks nothing. */
    @Test
    public void selectsOneAppAtATime() {
        ManagerActivity manager = ToolSteps.open(ManagerActivity.class);
        ToolSteps.until(() -> !manager.appList.isEmpty());
        ToolSteps.pass(100);
        manager.findViewById(R.id.uninstall_btn).performClick();
        // With nothing selected, the uninstall button starts no activity at all.
        assertNull(ToolSteps.shadowNext());

        row(manager, "Alpha Game").performClick();
        // Selecting Beta Notes drops Alpha Game from the selection, so selectedApps holds at most
        // one package name.
        row(manager, "Beta Notes").performClick();
        ToolSteps.pass(100);
        assertFalse(box(row(manager, "Alpha Game")).isChecked());
        assertEquals(List.of("com.beta.notes"), new ArrayList<>(manager.selectedApps));

        // A second tap on the selected row empties the selection and unchecks its box.
        row(manager, "Beta Notes").performClick();
        ToolSteps.pass(100);
        assertTrue(manager.selectedApps.isEmpty());
        assertFalse(box(row(manager, "Beta Notes")).isChecked());
    }

    /** Leaving the screen stops its package-removed receiver. */
    @Test
    public void destroyedScreenStopsHearingRemovals() {
        // setup drives create, start and resume; keeping the controller gives the handle needed to
        // pause, stop and destroy the screen afterwards.
        ActivityController<ManagerActivity> controller = Robolectric.buildActivity(ManagerActivity.class).setup();
        ToolSteps.until(() -> !controller.get().appList.isEmpty());
        controller.pause().stop().destroy();
        // Once the screen is destroyed no registered receiver may be a ManagerPackageReceiver,
        // which shows the screen unregisters it during its teardown.
        for (ShadowApplication.Wrapper wrapper : shadowOf(ToolSteps.app()).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver instanceof ManagerPackageReceiver);
        }
    }

    /**
     * Reads the labels of the rows currently attached to the RecyclerView, so a list taller than
     * the screen would come back cut short.
     */
    private static List<String> names(ManagerActivity manager) {
        RecyclerView list = manager.findViewById(R.id.uninstall_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the first attached row whose label equals name; when none matches it throws
     * AssertionError, so the test fails naming the missing row instead of on a null view.
     */
    private static View row(ManagerActivity manager, String name) {
        RecyclerView list = manager.findViewById(R.id.uninstall_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.app_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static CheckBox box(View row) {
        return row.findViewById(R.id.app_checkbox);
    }
}
