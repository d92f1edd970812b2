/*
 * Runs the uninstall-completed step through the activity's lifecycle wrapper.
 */
package app.actions

import com.mirezo.dailytools.page.ManagerActivity
import kotlinx.coroutines.CoroutineScope

suspend fun showUninstallCompleted(activity: ManagerActivity) {
    activity.runWithLifecycle {
        (UninstallCompletedCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
