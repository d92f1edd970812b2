/*
 * Walks a directory tree depth first, emitting each regular file to the flow collector and
 * recursing into each subdirectory before moving on.
 */
package cleaner

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.util.Stack

object JunkScanner {
    var finishedScans = Stack<app.junk.JunkCache>()

    suspend fun scan(scanPath: File, flow: FlowCollector<Any?>) {
        // A missing path, or a directory whose listFiles returns null, ends the walk at that level
        // without emitting anything.
        if (scanPath.exists() && scanPath.listFiles() != null) {
            Log.e("JunkScanVM", "Scanning file $scanPath")
            val fileAndDirs = scanPath.listFiles() ?: return
            for (file in fileAndDirs) {
                if (file.isFile) {
                    flow.emit(file)
                } else if (file.isDirectory) {
                    scan(file, flow)
                }
            }
        }
    }
}
