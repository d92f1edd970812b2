// Stand-in for the shadowsocks client core's ACL rule files: "<name>.acl" in a no-backup folder, by default
// that of device storage (where AppLauncher copies the bundled acl assets); given a context, that context's.
package rules

import android.content.Context
import core.Platform
import java.io.File

object RuleFiles {
    fun getFile(name: String, context: Context = Platform.deviceStorage()): File = File(context.noBackupFilesDir, "$name.acl")
}
