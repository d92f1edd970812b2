// Stand-in for the shadowsocks client core's sync helper: writes the profile database's log back to its file.
package utils

import com.github.shadowsocks.database.PrivateDatabase

object Sync {
    fun flush() = PrivateDatabase.getProfileDao().database.checkpoint()
}
