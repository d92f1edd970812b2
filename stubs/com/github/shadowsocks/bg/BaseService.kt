// Stand-in for the shadowsocks client core's tunnel service. No VPN device and no remote server: on start it
// reads the selected profile (DataStore.profileId) and goes Connecting -> Connected; on the
// com.github.shadowsocks.CLOSE broadcast it goes Stopping -> Stopped and stops. Each state goes to the callbacks
// of the bound connections. It never opens a socket.
package com.github.shadowsocks.bg

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.github.shadowsocks.ShadowsocksConnection
import com.github.shadowsocks.database.PrivateDatabase
import core.Platform
import storage.DataStore

/**
 * Runs in the app's own process and keeps its callbacks in a plain in-memory set, so a bound
 * connection gets this service object itself and each state change reaches it by a direct call on
 * the main thread; the shadowsocks core instead hands out an AIDL binder with a remote callback
 * list, for a service running in a separate process.
 */
abstract class BaseService : Service() {
    enum class State { Idle, Connecting, Connected, Stopping, Stopped }

    /** What a connection gets on binding: the state now, and its callback registered for the changes. */
    inner class LocalBinder : Binder() {
        val state: State get() = this@BaseService.state
        val profileName: String? get() = this@BaseService.profileName
        fun register(callback: ShadowsocksConnection.Callback) {
            callbacks.add(callback)
        }
        fun unregister(callback: ShadowsocksConnection.Callback) {
            callbacks.remove(callback)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val binder = LocalBinder()
    private val callbacks = LinkedHashSet<ShadowsocksConnection.Callback>()
    private var state = State.Idle
    private var profileName: String? = null
    private var closeRegistered = false
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = stop()
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (state == State.Idle || state == State.Stopped) start()
        return START_NOT_STICKY
    }

    private fun start() {
        val id = DataStore.profileId
        val profile = PrivateDatabase.getProfileDao().getById(id)
        if (profile == null) {
            profileName = null
            changeState(State.Stopped, "No profile with id $id")
            stopSelf()
            return
        }
        profileName = profile.name
        if (!closeRegistered) {
            val filter = IntentFilter(Platform.ACTION_CLOSE)
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            else registerReceiver(closeReceiver, filter)
            closeRegistered = true
        }
        changeState(State.Connecting)
        handler.post {
            if (state == State.Connecting) {
                changeState(State.Connected)
                showNotification()
            }
        }
    }

    private fun stop() {
        if (state != State.Connecting && state != State.Connected) return
        changeState(State.Stopping)
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        handler.post {
            changeState(State.Stopped)
            stopSelf()
        }
    }

    private fun changeState(newState: State, msg: String? = null) {
        state = newState
        for (callback in callbacks.toList()) callback.stateChanged(newState, msg, profileName)
    }

    private fun showNotification() {
        val builder = NotificationCompat.Builder(this, Platform.CHANNEL_SERVICE)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(profileName)
            .setContentText("Connected (stand-in service: no traffic is tunnelled)")
            .setOngoing(true)
        Platform.activityConfig?.let { builder.setContentIntent(it.pendingIntent(this)) }
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, builder.build())
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        if (closeRegistered) unregisterReceiver(closeReceiver)
        closeRegistered = false
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    private companion object {
        const val NOTIFICATION_ID = 1
    }
}
