/*
 * Holds the junk scan's live result and starts the scan. startScan publishes an empty JunkCache,
 * then runs startJunkScan in viewModelScope, which is cancelled when the view model is cleared.
 * obtainCategory gives the collector a category to add to and creates it on first use.
 */
package junk

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdViewModel
import app.junk.JunkCache
import app.junk.JunkType
import kotlinx.coroutines.launch

/**
 * The junk scan: [scanResult] holds the categories found so far (keys 1000 system junk, 1001 app
 * junk, 1002 residual files) and their total in totalSize; it is republished on each change.
 */
class JunkScanVM(application: Application) : AdViewModel(application) {
    val scanResult = MutableLiveData(JunkCache())

    /** What the scan screen observes: the same result. */
    val scanState: MutableLiveData<JunkCache> get() = scanResult

    var scanStartTime = 0L

    fun startScan() {
        // A fresh cache drops the previous scan's results before the new scan begins.
        scanResult.value = JunkCache()
        viewModelScope.launch { startJunkScan(this@JunkScanVM) }
    }

    /** The category under [key] in [cache], made empty and checked when missing. */
    fun obtainCategory(cache: JunkCache, key: Int, name: String): JunkType =
        cache.entries[key] ?: JunkType(key, 0L, ArrayList(), name, true, 0).also { cache.entries.put(key, it) }
}
