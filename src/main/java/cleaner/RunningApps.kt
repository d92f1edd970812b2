/*
 * Two PackageManager scans of installed user apps other than this one: findRunningApps keeps raw
 * ApplicationInfo, loadAppMap builds AppEntry items with label and icon.
 */
package cleaner

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.lifecycle.AppEntry

/**
 * Apps of other packages that may have background processes: installed, not system apps, and not
 * in the stopped state. Keyed by package name.
 */
fun findRunningApps(context: Context): Map<String, ApplicationInfo> =
    context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        .filter {
            // Bit tests: an app whose flags contain FLAG_SYSTEM or FLAG_STOPPED gives a non-zero
            // AND and is dropped.
            it.packageName != context.packageName &&
                it.flags and ApplicationInfo.FLAG_SYSTEM == 0 &&
                it.flags and ApplicationInfo.FLAG_STOPPED == 0
        }
        .associateBy { it.packageName }

/**
 * The user's installed apps, other than this one, with their label and icon, keyed by package
 * name in label order.
 */
fun loadAppMap(context: Context): MutableMap<String, AppEntry> {
    val pm = context.packageManager
    // Sorting by lowercased label, then collecting into a LinkedHashMap, keeps a case-blind order:
    // labels Notes, alarm, Camera come out as alarm, Camera, Notes.
    return pm.getInstalledApplications(0)
        .filter { it.packageName != context.packageName && it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
        .map { AppEntry(pm.getApplicationLabel(it).toString(), pm.getApplicationIcon(it), it.packageName, false, 0) }
        .sortedBy { it.appName.lowercase() }
        .associateByTo(LinkedHashMap()) { it.packageName }
}
