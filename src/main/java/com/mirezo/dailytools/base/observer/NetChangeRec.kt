/*
 * Reads only the no-connectivity extra and logs one word at error level.
 */
package com.mirezo.dailytools.base.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log

/** Logs network changes. */
class NetChangeRec : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the extra counts as online.
        val noNetwork = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
        Log.e("NetChangeRec", if (noNetwork) "offline" else "online")
    }
}
