/*
 * Receives launch progress values and shows each one on the progress bar. When a value equals the
 * bar's maximum, it runs the user-launch step through the activity's lifecycle wrapper.
 */
package app.actions

import com.mirezo.dailytools.databinding.ActivityUserLaunchBinding
import com.mirezo.dailytools.page.UserLaunchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UserLaunchProgressCollector(
    private val binding: ActivityUserLaunchBinding,
    private val activity: UserLaunchActivity,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        binding.loadingProgress.progress = value
        // Only an exact match triggers the step; with max 100, the emission of 100 fires it once.
        if (value == binding.loadingProgress.max) {
            activity.runWithLifecycle {
                (UserLaunchCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
}
