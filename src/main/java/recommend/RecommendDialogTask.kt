/*
 * Runs an endless suspending loop that pops recommendation types from the shared RecommendState
 * stack and dispatches them, waiting between steps for minute counts read from remote config
 * preferences.
 */
package recommend

import android.content.Context
import app.actions.ActionDispatcher
import app.ads.RemoteConfigStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class RecommendDialogTask(
    private val context: Context,
    private val listener: ActionDispatcher
) {

    suspend fun run() {
        delay(
            TimeUnit.MINUTES.toMillis(
                RemoteConfigStore.INSTANCE.getPreferences().getInt("dialog_delay_time", 10).toLong()
            )
        )
        while (true) {
            val stack = RecommendState.recommendStack
            if (stack.isEmpty()) {
                // An empty stack is refilled by the rules, then the loop waits and restarts so the
                // refilled stack is checked afresh.
                RecommendState.recommendRules.refill(stack)
                delay(
                    TimeUnit.MINUTES.toMillis(
                        RemoteConfigStore.INSTANCE.getPreferences().getInt("dialog_delay_time", 10)
                            .toLong()
                    )
                )
                continue
            }
            // When the rules forbid showing, nothing is popped, so the same type is retried after
            // the next wait.
            if (RecommendState.recommendRules.canShow(context)) {
                val type = stack.pop()
                listener.dispatch(type)
            }

            // A stored value of 10 gives 600000 ms between attempts.
            delay(
                TimeUnit.MINUTES.toMillis(
                    RemoteConfigStore.INSTANCE.getPreferences().getInt("dailyFre", 10)
                        .toLong()
                )
            )
        }
    }
}
