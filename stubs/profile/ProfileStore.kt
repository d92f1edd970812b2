// Stand-in for the shadowsocks client core's profile manager: saves a profile into PrivateDatabase.
package profile

import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile

object ProfileStore {
    /** Inserts the profile, or replaces the one with its id; a new profile gets its id here. */
    fun save(profile: Profile) {
        profile.id = PrivateDatabase.getProfileDao().insert(profile)
        profile.dirty = false
    }
}
