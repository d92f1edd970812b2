// Stand-in for the shadowsocks client core's DataStore: the settings, kept in the KeyValuePair table of
// "config.db" in device storage (where AppLauncher moves that file).
package storage

import android.content.Context
import core.Platform

object DataStore {
    private var owner: Context? = null
    private var opened: KeyValueStore? = null

    /** Opened for the current Application; reopened when it changes (a new Application per Robolectric test). */
    val store: KeyValueStore
        @Synchronized get() {
            val app = Platform.app
            val current = opened
            if (current != null && owner === app) return current
            current?.close()
            return KeyValueStore(Database(Platform.deviceStorage(), "config.db", KeyValueStore.SCHEMA)).also {
                opened = it
                owner = app
            }
        }

    /** Whether the selected profile is also kept where it can be read before the user unlocks. */
    val directBootAware: Boolean get() = store.getBoolean("directBootAware") ?: false

    /** The profile the service connects with; 0 = none. */
    var profileId: Long
        get() = store.getLong("profileId") ?: 0L
        set(value) = store.putLong("profileId", value)
}
