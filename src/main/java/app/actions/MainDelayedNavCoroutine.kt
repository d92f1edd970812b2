/*
 * After one second, runs the main-screen ad step, but only if MainActivity is still the tracked
 * top activity.
 */
package app.actions

import androidx.lifecycle.lifecycleScope
import app.lifecycle.ActivityTracker
import com.mirezo.dailytools.databinding.HomeActivityBinding
import com.mirezo.dailytools.page.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun showHomeAdAfterDelay(activity: MainActivity, binding: HomeActivityBinding) {
    delay(1000)
    if (ActivityTracker.INSTANCE.topActivity !is MainActivity) return
    // launchWhenResumed holds the block while the activity is not resumed, so the ad step waits
    // until the screen is in the foreground again.
    activity.lifecycleScope.launchWhenResumed {
        (MainAdCoroutine(activity, binding, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
