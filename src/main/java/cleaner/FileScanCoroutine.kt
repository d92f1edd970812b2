/*
 * Lets a flow builder emit each regular file found under scanPath.
 */
package cleaner

import kotlinx.coroutines.flow.FlowCollector
import java.io.File

suspend fun FlowCollector<Any?>.fileScan(scanPath: File) {
    return JunkScanner.scan(scanPath, this)
}
