package app.actions

import com.mirezo.dailytools.databinding.ActivityUserLaunchBinding
import com.mirezo.dailytools.page.UserLaunchActivity
import kotlinx.coroutines.flow.flow

suspend fun UserLaunchViewInitCoroutine(
    activity: UserLaunchActivity,
    binding: ActivityUserLaunchBinding,
) {
    val userLaunchViewModel = activity.viewModel
    flow {
        UserLaunchWorkCoroutine(
            viewModel = userLaunchViewModel,
            collector = this)
    }.collect(
        collector = UserLaunchProgressCollector(
            binding = binding,
            activity = activity
        )
    )
}
