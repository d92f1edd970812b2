package app.lifecycle;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {
    public final String appName;
    public boolean enabled;
    public final Drawable icon;
    public final String packageName;

    public AppEntry(String appName, Drawable drawable, String packageName, boolean enabled, int mask) {
        Intrinsics.checkNotNull(appName, "appName");
        // Bit 8 of mask forces enabled to false regardless of the argument; other bits are ignored.
        enabled = (mask & 8) != 0 ? false : enabled;
        this.appName = appName;
        this.icon = drawable;
        this.packageName = packageName;
        this.enabled = enabled;
    }
}
