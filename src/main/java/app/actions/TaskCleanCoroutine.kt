/*
 * Cleans junk on the IO dispatcher, waits a random time, then passes the scan result to the
 * clean-completed step under the activity's lifecycle.
 */
package app.actions

import cleaner.JunkScanner
import cleaner.cleanJunk
import com.mirezo.dailytools.page.TaskCleanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun cleanJunk(activity: TaskCleanActivity) {
    val scanResult = withContext(Dispatchers.IO) {
        JunkScanner.cleanJunk()
    }
    // This wait starts only after cleaning returns, so the total time is the cleaning time plus
    // 3000 to 8000 ms.
    delay((3000L..8000L).random())
    activity.runWithLifecycle {
        (CleanCompletedCoroutine(
            activity,
            scanResult, null
        ) as suspend CoroutineScope.() -> Unit)(this)
    }
}
