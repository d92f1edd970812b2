/*
 * A callable object: each invoke opens the app's private daily_config preferences through the
 * AppLauncher.APP context.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import com.mirezo.dailytools.AppLauncher

/** Opens the preferences that hold the remote values, visit counts and the install referrer. */
object StorageProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        AppLauncher.APP.getSharedPreferences("daily_config", Context.MODE_PRIVATE)
}
