/*
 * Runs both recommendation loops in one coroutineScope: the call returns only after both end, and
 * a failure in one cancels the other.
 */
package recommend

import android.content.Context
import app.actions.ActionDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The protector service's recommendation job: the memory check and the timed dialogs, side by side. */
suspend fun runRecommendations(context: Context, dispatcher: ActionDispatcher) {
    coroutineScope {
        launch { MemoryBoostRecommend(context, dispatcher).run() }
        launch { RecommendDialogTask(context, dispatcher).run() }
    }
}
