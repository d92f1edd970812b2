/*
 * Checks the scan's detail screen, AppScanDetailActivity, against the JunkCache of the finished
 * scan. setUp writes four junk files, two of them in the same cache folder. The first test checks
 * the total, the group count and sizes, the CLEAN_NA ad and the clean button. The second clicks
 * child and group check boxes and compares the boxes with the checked flags in the JunkCache. The
 * row and box helpers are static so JunkCleanTest can use them too.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;
import ads.AdPlacement;
import app.compat.AppUtils;
import app.junk.JunkCache;
import cleaner.JunkScanner;
import com.daily.clean.free.R;
import com.mirezo.dailytools.page.AppScanDetailActivity;
import com.mirezo.dailytools.page.TaskCleanActivity;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class JunkDetailTest {

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        File storage = Environment.getExternalStorageDirectory();
        ToolSteps.file(storage, "logs/app.log", 1000);
        ToolSteps.file(storage, "Android/data/com.other.game/cache/img.bin", 3000);
        // img.bin (3000) and page.bin (2000) share a folder, so App Junk sums to 5000. The
        // 5000-byte apk alone makes up Residual Files.
        ToolSteps.file(storage, "Android/data/com.other.game/cache/page.bin", 2000);
        ToolSteps.file(storage, "Download/old-game.apk", 5000);
    }

    /** J10: the found junk by category, its total, the CLEAN_NA ad; the clean button opens the cleaning screen. */
    @Test
    public void listsFoundJunkAndCleanOpensTaskClean() {
        // The CLEAN_NA ad is loaded before scanning so clean_ad_holder has a child once the detail
        // screen opens.
        ToolSteps.loadAd(AdPlacement.CLEAN_NA);
        AppScanDetailActivity detail = ToolSteps.scanToDetail();
        // peek reads the finished scan without removing it, so the test sees the same JunkCache
        // the screen shows.
        JunkCache found = JunkScanner.INSTANCE.getFinishedScans().peek();

        assertEquals(AppUtils.formatFileSize(found.totalSize, detail),
                ((TextView) detail.findViewById(R.id.detail_recommend_size)).getText().toString());
        // The four files fall into three groups.
        assertEquals(3, list(detail).getExpandableListAdapter().getGroupCount());
        assertTrue(row(detail, "System Junk").isShown());
        assertEquals(AppUtils.formatFileSize(5000, detail), size(row(detail, "App Junk")));
        assertEquals(AppUtils.formatFileSize(5000, detail), size(row(detail, "Residual Files")));
        // The 5000 in both rows is a coincidence of the chosen sizes: 3000 + 2000 for App Junk and
        // 5000 for the apk alone.
        assertTrue(((ViewGroup) detail.findViewById(R.id.clean_ad_holder)).getChildCount() > 0);

        detail.findViewById(R.id.detail_btn).performClick();
        Intent next = ToolSteps.nextStarted();
        assertEquals(TaskCleanActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A child check box picks one file; a group check box picks all of its files. */
    @Test
    public void childAndGroupCheckBoxesPickFiles() {
        AppScanDetailActivity detail = ToolSteps.scanToDetail();
        JunkCache found = JunkScanner.INSTANCE.getFinishedScans().peek();
        // Group 1 is expanded and given looper time so its child rows are laid out; row can only
        // find rows that are attached.
        list(detail).expandGroup(1);
        ToolSteps.pass(100);

        // Clicking a child row toggles that one file; page.bin in the same group keeps its tick.
        row(detail, "img.bin").performClick();
        ToolSteps.pass(100);
        assertFalse(checked(found, 1001, "img.bin"));
        assertTrue(checked(found, 1001, "page.bin"));
        assertFalse(box(row(detail, "img.bin")).isChecked());
        // The group box shows ticked only while every child is ticked, so one unticked child
        // clears it.
        assertFalse(box(row(detail, "App Junk")).isChecked());

        // A group box click ticks every child again, img.bin included.
        box(row(detail, "App Junk")).performClick();
        ToolSteps.pass(100);
        assertTrue(checked(found, 1001, "img.bin"));
        assertTrue(box(row(detail, "img.bin")).isChecked());

        // The same click on a fully ticked group unticks all of it.
        box(row(detail, "Residual Files")).performClick();
        ToolSteps.pass(100);
        assertFalse(checked(found, 1002, "old-game.apk"));
        assertFalse(box(row(detail, "Residual Files")).isChecked());
    }

    static ExpandableListView list(AppScanDetailActivity detail) {
        return detail.findViewById(R.id.detail_junk_list);
    }

    /** The list row whose item_content reads the text. */
    static View row(AppScanDetailActivity detail, String text) {
        ExpandableListView list = list(detail);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.item_content)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static CheckBox box(View row) {
        return row.findViewById(R.id.item_chose);
    }

    private static String size(View row) {
        return ((TextView) row.findViewById(R.id.item_file_size)).getText().toString();
    }

    /**
     * Takes the first entry under the type key whose file name matches; get() throws if no such
     * file is listed.
     */
    private static boolean checked(JunkCache found, int type, String name) {
        return found.entries.get(type).mutableList.stream()
                .filter(d -> d.junk.getName().equals(name)).findFirst().get().checked;
    }
}
