package app.actions

import com.mirezo.dailytools.page.ManagerActivity

suspend fun ManagerUninstallCoroutine(activity: ManagerActivity) {
    activity.runWithLifecycle {
        UninstallCompletedCoroutine(activity)
    }
}
