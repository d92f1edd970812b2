package junk

import androidx.lifecycle.MutableLiveData
import cleaner.JunkScanner
import app.junk.JunkCache
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Keeps adding random amounts to the "System Junk" category every 200 ms
 * until the remaining time runs out, then finalizes the root cache.
 *
 * @param remainingMillis time left for this pass; zero means a default of 3000 ms.
 * @return Unit.
 */
suspend fun runFinalCheck(remainingMillis: Long, viewModel: JunkScanVM) {
    var remaining = remainingMillis
    val cache = viewModel.scanResult

    // A zero or negative budget finishes at once unless the total size is negative.
    if (remaining <= 0L) {
        val currentCache = cache.value!!
        if (currentCache.totalSize >= 0L) {
            finishJunkFinalCheck(cache)
            return
        }
    }

    // Only a zero budget with a negative total size gets here and is extended to 3000 ms.
    if (remaining == 0L)
        remaining = 3000L

    while (remaining > 0L) {
        val currentCache = cache.value!!
        // Each tick adds between 1 byte and 10 MiB (10,485,760).
        val diff = (1..10 * 1024 * 1024).random(Random).toLong()
        currentCache.totalSize = currentCache.totalSize.plus(diff)
        viewModel.obtainCategory(currentCache, 1000, "System Junk").sizeCount += diff
        delay(200L)
        // A 3000 ms budget gives 15 ticks; 2500 ms gives 13.
        remaining -= 200L
        // Reassigning the same object notifies observers of the in-place changes.
        cache.value = cache.value
    }

    finishJunkFinalCheck(cache)
}

/**
 * Disables the root cache, triggers a UI update and pushes it onto the scanner's stack.
 *
 * @param cache root LiveData to finalize.
 * @return Unit.
 */
private fun finishJunkFinalCheck(cache: MutableLiveData<JunkCache>) {
    val currentCache = cache.value!!
    currentCache.enabled = false
    cache.value = cache.value
    JunkScanner.finishedScans.push(currentCache)
}
