/*
 * Waits half a second, then opens the scan detail screen and finishes the scan screen behind it.
 */
package app.actions

import com.mirezo.dailytools.page.AppScanActivity
import com.mirezo.dailytools.page.AppScanDetailActivity
import kotlinx.coroutines.delay

suspend fun openScanDetail(activity: AppScanActivity) {
    delay(500)
    activity.launchActivity(AppScanDetailActivity::class.java)
    activity.finish()
}
