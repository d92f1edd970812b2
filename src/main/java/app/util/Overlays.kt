package app.util

import android.content.Context
import android.os.Build
import android.provider.Settings

/** Whether this app may draw over other apps; always so before Android 6. */
fun canDrawOverlays(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
