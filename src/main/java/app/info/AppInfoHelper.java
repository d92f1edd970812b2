/*
 * Thin wrappers over the context's PackageManager for app labels, application info and package
 * info, plus a check of whether the app calling into a binder method is an instant app. Lookups
 * for an unknown package throw NameNotFoundException.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import util.DebugUtils;

public class AppInfoHelper {
    public final Context context;

    public AppInfoHelper(Context context) {
        this.context = context;
    }

    public CharSequence getAppLabel(String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(str, 0));
    }

    public ApplicationInfo getAppInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isCallerInstantApp() {
        // The calling UID equals our own outside an incoming call from another app, so the answer
        // comes from this app's own context.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppUtils.isInstantApp(this.context);
        }
        // For other callers the lookup goes ahead only when DebugUtils.canCheckInstantApps()
        // allows it; otherwise the caller is reported as not instant.
        if (!DebugUtils.canCheckInstantApps()) {
            return false;
        }
        String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        // getNameForUid gives null for a UID with no package name, which is treated as not
        // instant.
        if (nameForUid == null) {
            return false;
        }
        return this.context.getPackageManager().isInstantApp(nameForUid);
    }
}
