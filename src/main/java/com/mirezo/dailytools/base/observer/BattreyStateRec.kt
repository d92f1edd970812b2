package com.mirezo.dailytools.base.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.actions.ActionDispatcher
import app.tools.ToolType

/** Low battery or an unplugged charger brings the battery saver recommendation. */
class BattreyStateRec : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BATTERY_LOW || intent.action == Intent.ACTION_POWER_DISCONNECTED) {
            ActionDispatcher(context).dispatch(ToolType.Saver)
        }
    }
}
