package app.lifecycle;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    public final String appName;
    public boolean enabled;
    public final Drawable icon;
    public final String packageName;

    public AppEntry(String appName, Drawable drawable, String packageName, boolean z, int i) {
        Intrinsics.checkNotNull(appName, "appName");
        // Bit 8 of i forces enabled to false regardless of z; other bits of i are ignored.
        z = (i & 8) != 0 ? false : z;
        this.appName = appName;
        this.icon = drawable;
        this.packageName = packageName;
        this.enabled = z;
    }
}
