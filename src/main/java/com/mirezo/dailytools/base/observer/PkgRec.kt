/*
 * Logs each package broadcast, then sends the package-change pending intent from ToolRouter unless
 * the broadcast is a replacing one.
 */
package com.mirezo.dailytools.base.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.tools.ToolRouter
import app.tools.ToolType

/**
 * After another app is installed, removed or updated, opens the package-change popup. An update
 * also sends a removal and an install marked as replacing: those two are skipped, so it pops once.
 */
class PkgRec : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.e("PkgRec", "${intent.action} ${intent.dataString}")
        // A missing extra reads as false, so plain installs and removals go through.
        if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            // Uses the ordinal + 100 id scheme that ActionDispatcher uses, here for PKG.
            ToolRouter.`createPkgChangePendingIntent$default`(ToolRouter.INSTANCE, context, ToolType.PKG.ordinal + 100, ToolType.PKG, false, 8).send()
        }
    }
}
