package junk

import android.os.Environment
import androidx.lifecycle.viewModelScope
import cleaner.fileScan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Registers the junk categories, scans external storage, then launches
 * the final check with whatever is left of the 3000 ms window.
 *
 * @return Unit.
 */
suspend fun startJunkScan(viewModel: JunkScanVM) {
    viewModel.scanStartTime = System.currentTimeMillis()
    viewModel.obtainCategory(viewModel.scanResult.value!!, 1000, "System Junk")
    viewModel.obtainCategory(viewModel.scanResult.value!!, 1001, "App Junk")
    viewModel.obtainCategory(viewModel.scanResult.value!!, 1002, "Residual Files")

    // Collection suspends here until the whole storage scan ends; only the upstream runs on IO.
    flow<Any?> {
        fileScan(
            Environment.getExternalStorageDirectory()
        )
    }
        .flowOn(Dispatchers.IO)
        .collect(JunkScanCollector(viewModel))

    // A scan of 1200 ms leaves 1800 ms; scans over 3000 ms give a negative value.
    val remaining = 3000L - (System.currentTimeMillis() - viewModel.scanStartTime)
    // Launched rather than awaited, so this function returns before the final check ends.
    viewModel.viewModelScope.launch {
        runFinalCheck(remaining, viewModel)
    }
}
