/*
 * Sets up the app once per process. It configures logging and points the shared Platform object at
 * this Application. On Android N and later it moves the config database and the custom rules file
 * into device storage. It syncs direct-boot data and copies the bundled acl assets again when the
 * package update time has changed. It then branches on the process: the named main process sets up
 * ads, remote config, the install referrer and activity tracking, while other processes on Android
 * P and later get their own WebView data directory suffix.
 */
package com.mirezo.dailytools

import android.app.ActivityManager
import android.app.Application
import android.content.res.Configuration
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Process
import android.webkit.WebView
import ads.AdHelper
import ads.AdManager
import ads.AdPlacement
import ads.AdRequestBox
import boot.DirectBoot
import com.google.android.gms.ads.MobileAds
import com.mirezo.dailytools.page.MainActivity
import config.LogConfig
import core.ActivityConfig
import core.Platform
import format.LogFormatter
import app.lifecycle.ActivityTracker
import app.lifecycle.BackgroundListener
import logging.LogAppender
import logging.LogPrinter
import logging.Logger
import reporting.ErrorReporter
import rules.RuleFiles
import storage.DataStore
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class AppLauncher: Application(), BackgroundListener {


    /**
     * APP is assigned at the start of onCreate, so reading it before the Application is created
     * throws UninitializedPropertyAccessException.
     */
    companion object {

        @JvmStatic
        @Volatile
        lateinit var APP: AppLauncher
    }

    @JvmField var startTime: Long = 0L
    @JvmField val interval = 5000L

    /**
     * Refreshes the shared Platform state after any configuration change, after the superclass has
     * handled it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Platform.refresh()
    }
    override fun onCreate() {
        super.onCreate()
        APP = this
        // config logger
        val config = LogConfig(1)
        config.enable = false
        config.minLevel = 0
        config.maxLevel = 7
        config.tag = "Daily Logger"
        // A formatter is only assigned when the config has none, so one that LogConfig already
        // supplies is kept.
        if (config.formatter == null) {
            config.formatter = LogFormatter(7)
        }

        // the printer writes with the configuration above
        val printer = LogPrinter(config, null)

        val appender = LogAppender(printer)
        // Appenders go into the shared Logger list, so each process that starts adds its own
        // appender.
        Logger.appenders.add(appender)

// set platform and ctx
        val platform = Platform
        // Platform.app is set before any of the storage or package lookups below.
        platform.app = this

        // set in platform
        platform.activityConfig = ActivityConfig(MainActivity::class)

        //migrate data to device protected location
        if (SDK_INT >= VERSION_CODES.N) {
            // migrate to device storage
            platform.deviceStorage().moveDatabaseFrom(this, "config.db")
            // migrate custom rules

                // fetch old custom rules, if old storage location
            val customRulesKey = "custom-rules-user"
            // The two-argument overload reads from the location tied to this context, and the
            // one-argument overload gives the destination.
            val from = RuleFiles.getFile(customRulesKey, this)
            // When the old file is missing or unreadable, nothing is written and the destination
            // is left untouched.
            if (from.canRead()) {
                val to = RuleFiles.getFile(customRulesKey)
                to.writeText(from.readText())
                // The source is deleted after the copy, so a later start fails canRead and does
                // not overwrite the migrated rules again.
                from.delete()
            }
        }
        // enable coroutines debug mode
        System.setProperty("kotlinx.coroutines.debug", "on")

        // only once the user is unlocked
        if (SDK_INT >= VERSION_CODES.N && DataStore.directBootAware && platform.userManager().isUserUnlocked) {
            DirectBoot.sync()
        }

        // copy the bundled acl assets again after every app update
        if ((DataStore.store.getLong("assetUpdateTime") ?: -1L) != platform.packageInfo().lastUpdateTime) {
            // A missing stored value becomes -1, which never equals a real update time, so the
            // first run always copies. For example, stored 1000 against 2000 copies the assets and
            // stores 2000, and the next start with 2000 skips the copy.
            val manager = assets
            try {
                manager.list(
                    "acl",
                )!!
                    .forEach { assetFileName ->
                        manager.open("acl/$assetFileName").use { inputStream ->
                            val noBackupFilesDir =
                                platform.deviceStorage()
                                    .getNoBackupFilesDir()

                            // Each asset is written under its own name in the no-backup directory,
                            // replacing any file already there.
                            File(noBackupFilesDir, assetFileName).outputStream().use {
                                    outputStream -> inputStream.copyTo(outputStream)
                            }
                        }
                    }
            } catch (ex: IOException) {
                // The update time below is still stored after a failure, so the copy is not tried
                // again until the package update time changes.
                ErrorReporter.report(ex)
            }
            DataStore.store.putLong(
                "assetUpdateTime",
                platform.packageInfo().lastUpdateTime,
            )
        }

        // Refreshes the platform after the migration and asset steps, so it runs with the final
        // file layout.
        platform.refresh()

        val myPid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager

        // A null process list gives null, which does not equal true, so the code falls through to
        // the else branch.
        if (manager.runningAppProcesses?.any {
                it != null && it.pid == myPid && it.processName == "com.daily.clean.free"
            } == true) {

            AdHelper.setup()

            AdManager.getInstance().apply {
                // MobileAds is initialized before the manager's context and placements are set.
                MobileAds.initialize(this@AppLauncher)
                context = this@AppLauncher
                placements.put(0, AdRequestBox( AdPlacement.LL,  listOf("YOUR_AD_UNIT_ID_LL"), maxCount = 8, retryCount = 2))
                placements.put(1, AdRequestBox(AdPlacement.PARTA, listOf("YOUR_AD_UNIT_ID_PARTA"), maxCount = 20, retryCount = 3))
                placements.put(3, AdRequestBox( AdPlacement.CONN, listOf("YOUR_AD_UNIT_ID_CONN"), maxCount = 8, retryCount = 2))
                placements.put(4, AdRequestBox( AdPlacement.VPN_NA, listOf("YOUR_AD_UNIT_ID_VPN_NA"), maxCount = 8, retryCount = 2))
                placements.put(2, AdRequestBox( AdPlacement.PARTAN, listOf("YOUR_AD_UNIT_ID_PARTAN"), maxCount = 20, retryCount = 3))
                placements.put(5, AdRequestBox( AdPlacement.HOME_NA, listOf("YOUR_AD_UNIT_ID_HOME_NA"), maxCount = 8, retryCount = 2))
                placements.put(6, AdRequestBox( AdPlacement.PART_ENTER, listOf(""), maxCount = 30, retryCount = 2))
                placements.put(7, AdRequestBox( AdPlacement.PART_BACK, listOf(""), maxCount = 30, retryCount = 2))
                placements.put(8, AdRequestBox( AdPlacement.CLEAN_NA, listOf(""), maxCount = 8, retryCount = 2))
                placements.put(9, AdRequestBox( AdPlacement.APPM_NA, listOf(""), maxCount = 8, retryCount = 2))
            }
            // Remote values (ad slots, VPN profiles, popup flags) and the install referrer
            remote.RemoteConfigSource.getInstance(this).let { it.fetchAndActivate().addOnCompleteListener(app.tasks.MultiTaskHandler(it)) }
            // Both the remote config fetch and the referrer connection finish asynchronously, and
            // each callback is given the object it came from.
            com.android.installreferrer.api.InstallReferrerClient.newBuilder(this).build().let { it.startConnection(app.ads.InstallReferrerListener(it)) }
            ActivityTracker.launchers.add(this)
            // Activity lifecycle tracking is only registered in the main process.
            registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
        } else if (SDK_INT >= VERSION_CODES.P) {
            val processName = getCurrentProcessName() // process name followed by "_"
            // WebView does not allow two processes to share one data directory, so each non-main
            // process sets a suffix before using any WebView.
            WebView.setDataDirectorySuffix(processName)
        }

    }



    /**
     * Reads the first line of /proc/self/cmdline. If that fails, the stack trace is printed and
     * the name stays null.
     */
    private fun getCurrentProcessName(): String {
        var processName: String? = null
        var reader: BufferedReader? = null

        try {
            val cmdline = File("/proc/self/cmdline")
            reader = BufferedReader(FileReader(cmdline))
            processName = reader.readLine().trim()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The reader is closed in finally, so it is released on both the success path and the
            // failure path.
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return processName + "_"
    }
}
