/*
 * Switches the floating window on or off from a toggle on the main page. Turning it on shows the
 * window when overlay permission is already held, otherwise opens the system overlay settings for
 * this package. Turning it off removes the window's root view and clears FloatingWindow.binding.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import android.widget.CompoundButton
import app.lifecycle.ActivityTracker
import app.overlay.FloatingWindow
import app.util.canDrawOverlays
import com.mirezo.dailytools.page.MainActivity

class OverlayPermissionListener(
    private val activity: MainActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (canDrawOverlays(activity)) {
                // 已经有权限，直接显示窗口
                FloatingWindow.show(activity)
            } else {
                // ActivityTracker.enabled is set to false only on this path, before the settings
                // page is opened.
                ActivityTracker.enabled = false

                // 申请悬浮窗权限
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        // Android 8.0 及以上
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                            data = Uri.parse("package:" + activity.packageName)
                        }
                        // The switch stays checked whether or not the user grants permission; the
                        // result comes back to the activity with request code 1.
                        activity.startActivityForResult(intent, 1)
                    }

                    // This branch builds the same intent as the one above. Below API 23 there is
                    // no runtime overlay permission, so the else branch shows the window directly.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        // Android 6.0 - 7.1
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                            data = Uri.parse("package:" + activity.packageName)
                        }
                        activity.startActivityForResult(intent, 1)
                    }

                    else -> {
                        // Android 低版本直接显示悬浮窗
                        FloatingWindow.show(activity)
                    }
                }
            }
        } else {
            // 关闭悬浮窗
            if (FloatingWindow.binding != null) {
                val service = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // A failed removal is swallowed, and binding then stays set, because the
                // assignment after it is skipped.
                runCatching {
                    service.removeViewImmediate(FloatingWindow.binding!!.root)
                    FloatingWindow.binding = null
                }
            }
        }
    }
}
