/*
 * Loads the app map on the IO dispatcher, then rebuilds the list from its values, refreshes the
 * adapter and dismisses the progress dialog.
 */
package app.actions

import app.lifecycle.AppEntry
import cleaner.loadAppMap
import com.mirezo.dailytools.page.ManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadManagerApps(activity: ManagerActivity) {
    // Only the loading leaves the caller's dispatcher; the list, adapter and dialog updates below
    // run back on it.
    activity.appMap = withContext(Dispatchers.IO) {
        loadAppMap(activity)
    }
    activity.appList = activity.appMap.map { it.value } as MutableList<AppEntry>
    activity.appAdapter.notifyDataSetChanged()
    activity.progressDialog.value.dismiss()
}
