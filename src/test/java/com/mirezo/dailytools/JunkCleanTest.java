/*
 * Checks the junk cleaning step, from the scan's detail screen through TaskCleanActivity to the
 * CompletedActivity it starts. setUp writes four files of known size to external storage; three
 * are junk and photo.jpg is not. Each test scans, optionally changes what is ticked, presses the
 * clean button and opens the started cleaning screen. It then reads the CompleteInfo passed under
 * "co-info" and checks which files still exist. The expected byte counts in the title are sums of
 * the file sizes that were ticked.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import app.compat.AppUtils;
import com.mirezo.dailytools.page.AppScanDetailActivity;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.TaskCleanActivity;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class JunkCleanTest {
    /**
     * These fields hold the created files so each test can check afterwards whether they still
     * exist.
     */
    private File log;
    private File cache;
    private File apk;
    private File photo;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        File storage = Environment.getExternalStorageDirectory();
        log = ToolSteps.file(storage, "logs/app.log", 1000);
        cache = ToolSteps.file(storage, "Android/data/com.other.game/cache/img.bin", 3000);
        apk = ToolSteps.file(storage, "Download/old-game.apk", 5000);
        // photo.jpg, at 7000 bytes, is the control file: the scan does not treat it as junk, so
        // cleaning must leave it alone.
        photo = ToolSteps.file(storage, "DCIM/photo.jpg", 7000);
    }

    /** J11: the clean button deletes the junk the scan found, then the completion screen tells the bytes freed. */
    @Test
    public void cleanDeletesFoundJunkAndReportsBytesFreed() {
        AppScanDetailActivity detail = ToolSteps.scanToDetail();
        detail.findViewById(com.daily.clean.free.R.id.detail_btn).performClick();
        // The clean button starts TaskCleanActivity, and opening it with that same intent runs the
        // clean.
        TaskCleanActivity clean = ToolSteps.open(TaskCleanActivity.class, ToolSteps.nextStarted());

        Intent next = ToolSteps.nextStarted();
        assertEquals(CompletedActivity.class.getName(), next.getComponent().getClassName());
        CompletedActivity.CompleteInfo info = (CompletedActivity.CompleteInfo) next.getSerializableExtra("co-info");
        // 1000 + 3000 + 5000 = 9000 bytes freed; photo.jpg's 7000 is not part of the sum.
        assertTrue(info.getDetailListTitle().startsWith("Cleaned UP " + AppUtils.formatFileSize(9000, clean) + " Junk"));
        assertEquals(ToolType.CLEAN, info.getToolType());
        assertFalse(log.exists());
        assertFalse(cache.exists());
        assertFalse(apk.exists());
        assertTrue(photo.exists());
    }

    /** Unchecked junk and files the scan did not list stay; a second clean finds nothing left to delete. */
    @Test
    public void keepsUncheckedAndUnlistedFiles() throws Exception {
        AppScanDetailActivity detail = ToolSteps.scanToDetail();
        // Clicking the Residual Files group box unticks that group, which holds old-game.apk.
        JunkDetailTest.box(JunkDetailTest.row(detail, "Residual Files")).performClick();
        // newer.bin is written after the scan, into the same cache folder as img.bin. The scan
        // never listed it, so it must survive the clean.
        File newer = ToolSteps.file(cache.getParentFile(), "newer.bin", 4000);
        detail.findViewById(com.daily.clean.free.R.id.detail_btn).performClick();
        ToolSteps.open(TaskCleanActivity.class, ToolSteps.nextStarted());

        CompletedActivity.CompleteInfo info = (CompletedActivity.CompleteInfo)
                ToolSteps.nextStarted().getSerializableExtra("co-info");
        // 9000 − 5000 for the unticked apk = 4000 bytes freed.
        assertTrue(info.getDetailListTitle().startsWith(
                "Cleaned UP " + AppUtils.formatFileSize(4000, ToolSteps.app()) + " Junk"));
        assertTrue(apk.exists());
        assertTrue(newer.exists());
        assertFalse(cache.exists());

        // A second clean with no new scan reports zero bytes, and the apk that was unticked
        // earlier is still not deleted.
        ToolSteps.open(TaskCleanActivity.class);
        info = (CompletedActivity.CompleteInfo) ToolSteps.nextStarted().getSerializableExtra("co-info");
        assertTrue(info.getDetailListTitle().startsWith("Cleaned UP " + AppUtils.formatFileSize(0, ToolSteps.app())));
        assertTrue(apk.exists());
    }
}
