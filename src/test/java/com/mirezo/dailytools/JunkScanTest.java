/*
 * Checks the junk scan screen, AppScanActivity, against files written to external storage in
 * setUp. The first test waits for the category cells to show the sizes while the scan runs. It
 * then checks that the detail screen is started and that the finished JunkCache lists each junk
 * file under its own type key. The other two tests deny all-files access through AppOpsManager so
 * the screen shows a dialog first. One presses GO and expects the settings page, with the scan
 * going on after the screen returns; the other closes the dialog and expects the scan to run
 * anyway.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.compat.AppUtils;
import app.junk.JunkCache;
import app.junk.JunkDetail;
import cleaner.JunkScanner;
import com.daily.clean.free.R;
import com.mirezo.dailytools.page.AppScanActivity;
import com.mirezo.dailytools.page.AppScanDetailActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
    private File storage;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        storage = Environment.getExternalStorageDirectory();
        ToolSteps.file(storage, "logs/app.log", 1000);
        ToolSteps.file(storage, "Android/data/com.other.game/cache/img.bin", 3000);
        ToolSteps.file(storage, "Download/old-game.apk", 5000);
        // Sizes are 1000, 3000, 5000 and 7000 bytes; photo.jpg is the one the scan must not list.
        ToolSteps.file(storage, "DCIM/photo.jpg", 7000);
    }

    /** J9: the scan shows each category's size while it runs, then opens the detail screen. */
    @Test
    public void scanFillsCategoriesLiveThenOpensDetail() {
        AppScanActivity scan = ToolSteps.open(AppScanActivity.class);

        // The test waits until the "other" cell shows the apk's 5000 bytes; by then the app cell
        // already shows img.bin's 3000.
        ToolSteps.until(() -> sizeText(scan, R.id.scan_cell_other).equals(size(5000)));
        assertEquals(size(3000), sizeText(scan, R.id.scan_cell_app));
        // shadowNext is still null at this point, checked before nextStarted is called.
        assertNull(ToolSteps.shadowNext());

        Intent next = ToolSteps.nextStarted();
        assertEquals(AppScanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        JunkCache result = JunkScanner.INSTANCE.getFinishedScans().peek();
        assertFalse(result.enabled);
        // Each junk file lands under exactly one type key (1000, 1001, 1002), and photo.jpg under
        // none.
        assertEquals(List.of("app.log"), names(result, 1000));
        assertEquals(List.of("img.bin"), names(result, 1001));
        assertEquals(List.of("old-game.apk"), names(result, 1002));
        assertEquals(size(result.totalSize), ((TextView) scan.findViewById(R.id.scanning_tv1)).getText().toString());
        // The total is at least 1000 + 3000 + 5000 = 9000; ">=" leaves room for anything else the
        // scan found.
        assertTrue(result.totalSize >= 9000);
    }

    /** Without storage access the scan waits for the dialog: GO opens the settings page, and the scan starts on return. */
    @Test
    public void withoutStorageAccessAsksFirst() {
        // Access is denied before the screen is built, so its first check already finds none.
        denyStorage();
        ActivityController<AppScanActivity> screen =
                Robolectric.buildActivity(AppScanActivity.class, new Intent(ToolSteps.app(), AppScanActivity.class)).setup();
        AppScanActivity scan = screen.get();
        // After five seconds nothing has been started, so the scan is held while the dialog shows.
        ToolSteps.pass(5000);
        assertNull(ToolSteps.shadowNext());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.id_go).performClick();
        Intent settings = shadowOf(ToolSteps.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The settings intent names this app's package as its data, in the form "package:<name>".
        assertEquals("package:" + scan.getPackageName(), settings.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // These lifecycle calls stand for coming back from settings. The mode is still
        // MODE_ERRORED, so the scan starts on return whether or not access was granted.
        screen.pause().stop().restart().start().resume();
        Intent next = ToolSteps.nextStarted();
        assertEquals(AppScanDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Closing the dialog scans anyway. */
    @Test
    public void closingTheDialogScansAnyway() {
        denyStorage();
        ToolSteps.open(AppScanActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.ic_cancel).performClick();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = ToolSteps.nextStarted();
        assertEquals(AppScanDetailActivity.class.getName(), next.getComponent().getClassName());
        // Even without access the scan still lists img.bin under key 1001.
        assertEquals(List.of("img.bin"), names(JunkScanner.INSTANCE.getFinishedScans().peek(), 1001));
    }

    private void denyStorage() {
        AppOpsManager appOps = ToolSteps.app().getSystemService(AppOpsManager.class);
        // Setting MODE_ERRORED for the app's own uid and package makes the all-files access check
        // fail.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                ToolSteps.app().getApplicationInfo().uid, ToolSteps.app().getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    private static String size(long bytes) {
        return AppUtils.formatFileSize(bytes, ToolSteps.app());
    }

    private static String sizeText(AppScanActivity scan, int cell) {
        // The size text is taken as the cell's second child, so a change to the cell's layout
        // breaks this helper.
        return ((TextView) ((LinearLayout) scan.findViewById(cell)).getChildAt(1)).getText().toString();
    }

    /**
     * File names are returned in the order the entry's list holds them.
     */
    static List<String> names(JunkCache cache, int type) {
        List<String> names = new ArrayList<>();
        for (JunkDetail detail : cache.entries.get(type).mutableList) {
            names.add(detail.junk.getName());
        }
        return names;
    }
}
