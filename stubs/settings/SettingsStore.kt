// Stand-in for the shadowsocks client core's settings: the connect mode, stored in DataStore ("vpn" unless set).
package settings

import storage.DataStore

object SettingsStore {
    fun connectMode(): String = DataStore.store.getString("serviceMode") ?: "vpn"
}
