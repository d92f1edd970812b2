/*
 * Tracks the app's activities through lifecycle callbacks to detect when the whole app goes to the
 * background and when it comes back. Started and stopped callbacks move a shared foreground
 * counter. When the counter drops to zero, each registered launcher gets a timestamp; on the next
 * start, each launcher whose interval has passed reopens UserLaunchActivity on the top live
 * activity. All state is static and shared through INSTANCE, and activities of the excluded
 * classes neither change the count nor trigger anything.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mirezo.dailytools.AppLauncher;
import com.mirezo.dailytools.base.box.PkgChangeActivity;
import com.mirezo.dailytools.page.RECBDialog;
import com.mirezo.dailytools.page.RECDialog;
import com.mirezo.dailytools.page.UserLaunchActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static boolean enabled = true;
    /**
     * Number of started activities that are not excluded; onActivityStopped treats this reaching
     * zero as the app going to the background.
     */
    public static int foregroundCount;
    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static boolean inBackground;
    public static boolean pendingLaunch;
    public static LinkedList launchers = new LinkedList();
    /**
     * Created activities, newest first, because onActivityCreated adds at the head.
     */
    public static LinkedList activities = new LinkedList();
    public static Class[] excludedActivities = {RECDialog.class, PkgChangeActivity.class, RECBDialog.class};

    /**
     * Matches by canonical class name, so only the exact listed classes are excluded and their
     * subclasses are not; cls stays null when the loop runs out without a match.
     */
    public final boolean isExcluded(Activity activity) {
        Class cls;
        Class<?>[] clsArr = excludedActivities;
        int length = clsArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                cls = null;
                break;
            }
            cls = clsArr[i];
            if (Intrinsics.areEqual(cls.getCanonicalName(), activity.getClass().getCanonicalName())) {
                break;
            }
            i++;
        }
        return cls != null;
    }

    /**
     * Returns the most recently created activity that is not yet destroyed, or null when the list
     * is empty or every entry is destroyed.
     */
    public final Activity getTopActivity() {
        for (Activity activity : (LinkedList<Activity>) activities) {
            if (!activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, "activity");
        activities.addFirst(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        activities.remove(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNull(activity, "activity");
        Intrinsics.checkNotNull(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        if (isExcluded(activity)) {
            return;
        }
        foregroundCount++;
        // Only the first start after going to the background checks the launchers; later starts
        // find inBackground false.
        if (inBackground) {
            inBackground = false;
            Iterator it = launchers.iterator();
            while (it.hasNext()) {
                AppLauncher appLauncher = (AppLauncher) it.next();
                Objects.requireNonNull(appLauncher);
                Intrinsics.checkNotNull(activity, "activity");
                // Back in the foreground after the launcher's interval: reopen UserLaunchActivity
                if (System.currentTimeMillis() - appLauncher.startTime > appLauncher.interval) {
                    // Example: with startTime 10,000 ms and interval 5,000 ms, a return at 16,000
                    // ms gives 6,000 > 5,000, so the launch screen opens if enabled is true and no
                    // launch is pending.
                    if (enabled && !pendingLaunch) {
                        Activity topActivity = getTopActivity();
                        // With no live activity to start from, this launcher is skipped and the
                        // loop moves on.
                        if (topActivity == null) {
                            continue;
                        }
                        UserLaunchActivity.Companion.start(topActivity, null, true);
                    }
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNull(activity, "activity");
        if (isExcluded(activity)) {
            return;
        }
        // Example: two started activities give 2; stopping one leaves 1, and stopping the second
        // leaves 0, which marks the background state.
        int i = foregroundCount - 1;
        foregroundCount = i;
        if (i == 0) {
            inBackground = true;
            Iterator it = launchers.iterator();
            while (it.hasNext()) {
                AppLauncher appLauncher = (AppLauncher) it.next();
                Objects.requireNonNull(appLauncher);
                Intrinsics.checkNotNull(activity, "activity");
                // Records when the app went to the background, compared against interval on the
                // next foreground start.
                appLauncher.startTime = System.currentTimeMillis();
            }
        }
    }
}
