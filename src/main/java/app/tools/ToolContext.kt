/*
 * Wraps a Context; activityManager looks the system service up again on every call instead of
 * caching it.
 */
package app.tools

import android.app.ActivityManager
import android.content.Context

/**
 * The screen a cleaning tool works for, and the system service the tools kill processes through.
 */
class ToolContext(val context: Context) {
    fun activityManager(): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
