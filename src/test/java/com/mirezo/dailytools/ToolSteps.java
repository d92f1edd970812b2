/*
 * Helpers the Robolectric tool tests call to install apps, write files, open activities and move
 * time. pass() and until() both advance the main looper in 100 ms steps with a 5 ms real sleep
 * between them, so background threads get wall-clock time while posted main-thread work runs.
 * nextStarted() and loadAd() are built on until(), so they fail with an AssertionError once
 * until() runs out of steps. Started activities are read through the application's shadow: peeking
 * leaves an intent queued and getting removes it.
 */
package com.mirezo.dailytools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import ads.AdManager;
import ads.AdPlacement;
import ads.AdRequestBox;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the tool-screen tests share: fresh state, files and apps to find, time passing, ads ready. */
final class ToolSteps {
    private ToolSteps() {
    }

    /**
     * The Application Robolectric made for the current test; the package manager and
     * started-activity shadows below are taken from it.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Parent folders are made first so a nested path such as a/b/c.txt works; the file holds size
     * zero bytes, and a size of 0 gives an empty file.
     */
    static File file(File dir, String path, int size) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Registers a minimal package with the shadow package manager. Flags such as FLAG_SYSTEM or
     * FLAG_STOPPED go onto applicationInfo unchanged. The label is set as nonLocalizedLabel, which
     * loadLabel returns without needing resources.
     */
    static void installApp(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** Lets time pass on the main looper while background threads (IO dispatcher, Lottie) run. */
    static void pass(long millis) {
        // Rounds up to whole 100 ms steps: pass(150) runs two steps, 200 ms of looper time, and
        // pass(0) does nothing.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /** Lets time pass until the condition holds (at most a minute of app time). */
    static void until(BooleanSupplier condition) {
        // The condition is tested before each step, so one that already holds costs no time; 600
        // steps of 100 ms make the one-minute limit.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        // Tested once more after the loop, because the last step may be the one that made the
        // condition true.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Waits for the app to start an activity and returns its intent. */
    static Intent nextStarted() {
        // Peeking leaves the queue alone while waiting; the get then removes the intent, so the
        // next call sees the following start.
        until(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    static Intent shadowNext() {
        // Unlike nextStarted(), this neither waits nor removes anything; it gives null when
        // nothing has been started.
        return shadowOf(app()).peekNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible before
        // it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The host's part that Robolectric leaves out: the window manager tells a resumed activity's
     * window that it is visible (views and drawables such as Lottie's then count as shown).
     */
    static void showWindow(Activity activity) {
        // A null parent makes root.getClass() throw a NullPointerException, which is not turned
        // into an AssertionError; getMethod finds public methods only.
        Object root = activity.getWindow().getDecorView().getParent();
        try {
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs the main-thread work that the visibility change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    /** Runs the junk scan from its screen and opens the detail screen the scan leads to. */
    static com.mirezo.dailytools.page.AppScanDetailActivity scanToDetail() {
        // The scan screen is only opened here. Its own work starts the detail screen, and
        // nextStarted() waits for that intent and hands it to the second open().
        open(com.mirezo.dailytools.page.AppScanActivity.class);
        com.mirezo.dailytools.page.AppScanDetailActivity detail =
                open(com.mirezo.dailytools.page.AppScanDetailActivity.class, nextStarted());
        // One more step lets the work the detail screen posted during setup run before the screen
        // is returned.
        pass(100);
        return detail;
    }

    /** Makes the ad slot hold a loaded ad. */
    static Object loadAd(AdPlacement placement) {
        AdRequestBox box = AdManager.Companion.getInstance().getRequestBox(placement);
        // Resetting the box starts a fresh load; the wait ends when getAd() gives a non-null ad.
        AdManager.Companion.getInstance().resetBox(box);
        until(() -> box.getAd() != null);
        return box.getAd();
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again instead of dropping it; the calling loops still go on.
            Thread.currentThread().interrupt();
        }
    }
}
