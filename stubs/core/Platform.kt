// Stand-in for the shadowsocks client core (its Core object): the Application and the screen it opens,
// device storage, and the start and stop of the stand-in tunnel service (com.github.shadowsocks.bg.BaseService).
package core

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.os.UserManager
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.bg.ProxyService
import com.github.shadowsocks.bg.TransproxyService
import com.github.shadowsocks.bg.VpnService
import settings.SettingsStore
import storage.DataStore

object Platform {
    const val ACTION_CLOSE = "com.github.shadowsocks.CLOSE"
    const val CHANNEL_SERVICE = "service"

    lateinit var app: Application
    var activityConfig: ActivityConfig? = null

    /** Storage that can be read before the user unlocks (the app itself before Android N). */
    fun deviceStorage(): Context =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) app.createDeviceProtectedStorageContext() else app

    fun userManager(): UserManager = app.getSystemService(UserManager::class.java)!!

    fun packageInfo(): PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

    /** (Re)creates the notification channel of the service; called at start and on configuration changes. */
    fun refresh() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL_SERVICE, "Connection", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /** The service of the connect mode: "proxy", "transproxy", else the VPN one. */
    fun serviceClass(): Class<out BaseService> = when (SettingsStore.connectMode()) {
        "proxy" -> ProxyService::class.java
        "transproxy" -> TransproxyService::class.java
        else -> VpnService::class.java
    }

    /** Selects the profile the next start connects with. */
    @JvmStatic
    fun switchProfile(id: Long) {
        // Only the id is stored here; the core's switchProfile also loads the profile, creating
        // one when the id has none, and returns it.
        DataStore.profileId = id
    }

    /** Starts the service of the connect mode with the selected profile. */
    @JvmStatic
    fun startService() {
        // Plain startService here; the core uses ContextCompat.startForegroundService, a
        // foreground start on Android O and later.
        app.startService(Intent(app, serviceClass()))
    }

    /** Asks a running service to stop, as BaseVpnViewModel.stopService does. */
    @JvmStatic
    fun stopService() {
        app.sendBroadcast(Intent(ACTION_CLOSE).setPackage(app.packageName))
    }
}
