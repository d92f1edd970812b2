/*
 * Checks what AppLauncher.onCreate sets up, using the Application that Robolectric created and
 * started for the test. copiedAcl names the file that startup copies out of the acl assets.
 * DataStore's assetUpdateTime records the package's lastUpdateTime at the time of the last copy.
 * The second test calls onCreate again by hand to stand for later starts, and changes
 * lastUpdateTime between them.
 */
package com.mirezo.dailytools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import ads.AdManager;
import ads.AdPlacement;
import app.lifecycle.ActivityTracker;
import com.mirezo.dailytools.page.MainActivity;
import core.Platform;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import logging.Logger;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import storage.DataStore;

/** J1 app start (the launcher intent through the splash to the home screen is in SplashTest). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private AppLauncher app;

    @Before
    public void setUp() {
        AppState.reset();
        app = AppState.app();
    }

    private File copiedAcl() {
        // The copy lives in the no-backup files directory of the device storage, which is where
        // startup writes it.
        return new File(Platform.INSTANCE.deviceStorage().getNoBackupFilesDir(), "bypass-lan.acl");
    }

    /** AppLauncher.onCreate in the app's own process: logger, core, acl files, the ten ad slots, the tracker. */
    @Test
    public void appStartSetsUpLoggerCoreAdSlotsAndTracker() throws Exception {
        assertSame(app, AppLauncher.APP);
        assertFalse(Logger.INSTANCE.getAppenders().isEmpty());
        assertSame(app, Platform.app);
        // The saved intent inside the configured PendingIntent must point at MainActivity.
        Intent serviceScreen = shadowOf(Platform.INSTANCE.getActivityConfig().pendingIntent(app)).getSavedIntent();
        assertEquals(MainActivity.class.getName(), serviceScreen.getComponent().getClassName());

        try (InputStream asset = app.getAssets().open("acl/bypass-lan.acl")) {
            // The copy must equal the asset byte for byte, so it is complete, not merely present.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copiedAcl().toPath()));
        }
        assertEquals(Long.valueOf(Platform.INSTANCE.packageInfo().lastUpdateTime),
                DataStore.INSTANCE.getStore().getLong("assetUpdateTime"));

        Map<Integer, ads.AdRequestBox> placements = AdManager.Companion.getInstance().placements;
        // There is one slot per AdPlacement value, keyed by its ordinal; adding a placement
        // changes this count of 10.
        assertEquals(10, placements.size());
        for (AdPlacement placement : AdPlacement.values()) {
            assertSame(placement, placements.get(placement.ordinal()).placement);
        }
        assertTrue(ActivityTracker.launchers.contains(app));
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(screen, ActivityTracker.INSTANCE.getTopActivity());
        // The reset set the count to zero, so the single resumed MainActivity makes it exactly 1.
        assertEquals(1, ActivityTracker.foregroundCount);
    }

    /** The acl assets are copied again only when the app was updated since the last copy. */
    @Test
    public void aclAssetsCopiedOncePerUpdate() {
        // Deleting the copy lets the test see whether the next onCreate writes it again.
        assertTrue(copiedAcl().delete());
        app.onCreate(); // the next start of the same install
        // lastUpdateTime still equals the stored assetUpdateTime, so this start copies nothing.
        assertFalse(copiedAcl().exists());

        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Moving lastUpdateTime 60 000 ms later makes it differ from the stored value, so the next
        // start copies again and stores the new time.
        info.lastUpdateTime += 60_000;
        app.onCreate(); // the first start after an update
        assertTrue(copiedAcl().exists());
        assertEquals(Long.valueOf(info.lastUpdateTime), DataStore.INSTANCE.getStore().getLong("assetUpdateTime"));
    }
}
