// Stand-in for the shadowsocks client core's direct-boot support: copies the profile database to device storage,
// where PrivateDatabase reads it while the user is locked.
package boot

import com.github.shadowsocks.database.PrivateDatabase
import core.Platform
import dao.ProfileDaoImpl

object DirectBoot {
    fun sync() {
        PrivateDatabase.getProfileDao().database.checkpoint()
        val from = Platform.app.getDatabasePath(ProfileDaoImpl.FILE_NAME)
        val to = Platform.deviceStorage().getDatabasePath(ProfileDaoImpl.FILE_NAME)
        if (from.canRead() && from.canonicalPath != to.canonicalPath) {
            to.parentFile?.mkdirs()
            from.copyTo(to, overwrite = true)
        }
    }
}
