/*
 * Starts the battery work in the background, then after a random wait runs the completed step
 * through the activity's lifecycle wrapper.
 */
package app.actions

import cleaner.opBattery
import com.mirezo.dailytools.page.BatterySaverActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tools.ToolContext

suspend fun runBatterySaver(activity: BatterySaverActivity) {
    val toolContext = ToolContext(activity)
    // GlobalScope is not tied to the activity and this job is never joined, so the wait below runs
    // alongside opBattery rather than after it.
    GlobalScope.launch(Dispatchers.IO) {
        opBattery(toolContext)
    }
    delay((3000L..8000L).random())
    activity.runWithLifecycle {
        (BatterySaverCompletedCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
