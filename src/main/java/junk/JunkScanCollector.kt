/*
 * Receives each item of the scan flow and keeps only the Files that categoryOf places. Each kept
 * file is added to the JunkScanVM's current result: its category is fetched or created through
 * obtainCategory, the file goes in checked, and both the category size and the total grow by the
 * file's length. Writing scanResult back republishes the same object, so observers see each
 * addition.
 */
package junk

import app.junk.JunkDetail
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Files the walk emits into the scan's categories, junk only: logs and temporary files are system
 * junk, cache files app junk, and leftover APKs residual files. Other files are skipped.
 */
class JunkScanCollector(private val viewModel: JunkScanVM) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values that are not Files are dropped without any effect.
        val file = value as? File ?: return
        val key = categoryOf(file) ?: return
        val cache = viewModel.scanResult.value!!
        val name = when (key) {
            1000 -> "System Junk"
            1001 -> "App Junk"
            else -> "Residual Files"
        }
        val type = viewModel.obtainCategory(cache, key, name)
        type.mutableList.add(JunkDetail(file, true, 0))
        // A file that no longer exists has length 0 and adds nothing to the sizes.
        type.sizeCount += file.length()
        cache.totalSize += file.length()
        // LiveData's setValue must run on the main thread, so the flow has to be collected there.
        viewModel.scanResult.value = cache
    }

    companion object {
        fun categoryOf(file: File): Int? {
            val name = file.name.lowercase()
            val path = file.path.lowercase()
            // Name tests come first. For example, /data/cache/x.log is system junk (1000) rather
            // than app junk, because .log matches before the path check. An .apk under a cache
            // folder is app junk (1001).
            return when {
                name.endsWith(".log") || name.endsWith(".tmp") || name.endsWith(".temp") -> 1000
                "/cache/" in path || "/.cache/" in path || "/.thumbnails/" in path -> 1001
                name.endsWith(".apk") -> 1002
                else -> null
            }
        }
    }
}
