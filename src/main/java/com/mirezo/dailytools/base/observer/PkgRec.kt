package com.mirezo.dailytools.base.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.tools.ToolRouter
import app.tools.ToolType

/** After another app is installed or removed, opens the package-change popup. */
class PkgRec : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("PkgRec", "${intent.action} ${intent.dataString}")
        val added = intent.action == Intent.ACTION_PACKAGE_ADDED
        val removed = intent.action == Intent.ACTION_PACKAGE_REMOVED
        if ((added || removed) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            ToolRouter.`createPkgChangePendingIntent$default`(ToolRouter.INSTANCE, context, ToolType.PKG.ordinal + 100, ToolType.PKG, false, 8).send()
        }
    }
}
