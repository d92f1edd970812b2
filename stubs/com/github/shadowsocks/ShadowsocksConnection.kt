// Stand-in for the shadowsocks client core's service connection: binds to the service of the connect mode and
// passes its state changes to a Callback. With reportOnConnect the callback also gets the state found on binding.
package com.github.shadowsocks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.github.shadowsocks.bg.BaseService
import core.Platform

class ShadowsocksConnection(private val reportOnConnect: Boolean) : ServiceConnection {
    interface Callback {
        fun stateChanged(state: BaseService.State, msg: String?, profileName: String?)
    }

    private var callback: Callback? = null
    private var binder: BaseService.LocalBinder? = null
    private var bound = false

    fun connect(context: Context, callback: Callback) {
        if (bound) return
        this.callback = callback
        bound = context.bindService(Intent(context, Platform.serviceClass()), this, Context.BIND_AUTO_CREATE)
    }

    fun disconnect(context: Context) {
        val current = callback
        if (current != null) binder?.unregister(current)
        if (bound) context.unbindService(this)
        bound = false
        binder = null
        callback = null
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        val localBinder = service as? BaseService.LocalBinder ?: return
        val current = callback ?: return
        binder = localBinder
        localBinder.register(current)
        if (reportOnConnect) current.stateChanged(localBinder.state, null, localBinder.profileName)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        binder = null
    }
}
