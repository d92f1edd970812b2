/*
 * Pops one result off finishedScans and sums the lengths of checked plain files that delete
 * removed, across every detail of every junk type.
 */
package cleaner

import app.junk.JunkDetail
import app.junk.JunkType

/**
 * Deletes the checked files of the newest finished scan and returns the bytes freed. Only files
 * the scan listed are touched; the scan result is used up.
 */
fun JunkScanner.cleanJunk(): Long {
    if (finishedScans.isEmpty()) return 0L
    val cache = finishedScans.pop()
    var freed = 0L
    for (i in 0 until cache.entries.size()) {
        val type: JunkType = cache.entries.valueAt(i)
        for (detail: JunkDetail in type.mutableList) {
            // Read before deleting, since a deleted file reports length 0.
            val size = detail.junk.length()
            if (detail.checked && detail.junk.isFile && detail.junk.delete()) freed += size
        }
    }
    return freed
}
