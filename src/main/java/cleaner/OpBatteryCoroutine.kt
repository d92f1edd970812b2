/*
 * Lists running apps on the IO dispatcher, then has the activity manager kill background processes
 * for each key.
 */
package cleaner

import app.tools.ToolContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun opBattery(toolContext: ToolContext) {
    val map = withContext(Dispatchers.IO, { findRunningApps(toolContext.context) })
    for (rm in map) {
        toolContext.activityManager().killBackgroundProcesses(rm.key)
    }
}
