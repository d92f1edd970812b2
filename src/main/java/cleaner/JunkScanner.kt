package cleaner

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.util.Stack

object JunkScanner {
    var finishedScans = Stack<app.junk.JunkCache>()

    suspend fun scan(scanPath: File, flow: FlowCollector<Any?>) {
        val scanFilePath = scanPath
        // listFiles() is null for non-directories and unreadable directories, so such paths emit
        // nothing.
        if (scanFilePath.exists() && scanFilePath.listFiles() != null) {
            Log.e("JunkScanVM", "Scanning file $scanFilePath")
            val fileAndDirs = scanFilePath.listFiles() ?: return
            for (file in fileAndDirs) {
                if (file.isFile) {
                    flow.emit(file)
                } else if (file.isDirectory) {
                    // Recursion depth grows with directory nesting.
                    scan(file, flow)
                }
            }
        }
    }
}
