/*
 * Builds a cold flow that produces launch progress from the activity's view model and collects it
 * with a UserLaunchProgressCollector. The call suspends until the producer finishes.
 */
package app.actions

import com.mirezo.dailytools.databinding.ActivityUserLaunchBinding
import com.mirezo.dailytools.page.UserLaunchActivity
import kotlinx.coroutines.flow.flow

suspend fun runLaunchProgress(
    activity: UserLaunchActivity,
    binding: ActivityUserLaunchBinding,
) {
    val userLaunchViewModel = activity.viewModel
    // The producer starts only when collect is called, and each of its emits runs the collector in
    // this same coroutine.
    flow {
        emitLaunchProgress(
            viewModel = userLaunchViewModel,
            collector = this)
    }.collect(
        collector = UserLaunchProgressCollector(
            binding = binding,
            activity = activity
        )
    )
}
