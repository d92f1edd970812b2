/*
 * Polls device memory in an endless suspending loop and dispatches a booster recommendation when
 * free memory runs low, gated by the counter and rules held in the shared RecommendState.
 */
package recommend

import android.app.ActivityManager
import android.content.Context
import app.actions.ActionDispatcher
import app.tools.ToolType
import kotlinx.coroutines.delay

class MemoryBoostRecommend(
    private val context: Context,
    private val listener: ActionDispatcher
) {
    suspend fun run() {
        // 第一次执行也要先延迟
        delay(RecommendState.checkIntervalMillis)

        while (true) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val info = ActivityManager.MemoryInfo().also { am!!.getMemoryInfo(it) }


            // Fires only below 60% free memory (1 GB free of 4 GB gives 0.25), and stops after
            // three dispatches counted in RecommendState.
            if (info.availMem.toFloat() / info.totalMem < 0.6 && RecommendState.boostCount < 3 && RecommendState.recommendRules.canShow(context)) {
                listener.dispatch(ToolType.Booster)
                RecommendState.boostCount++
            }

            // 循环后再延迟
            delay(RecommendState.checkIntervalMillis)
        }
    }
}
