/*
 * Reacts to two battery broadcasts by passing the Saver tool to ActionDispatcher, which posts the
 * notification and opens RECBDialog.
 */
package com.mirezo.dailytools.base.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.actions.ActionDispatcher
import app.tools.ToolType
import recommend.RecommendState

/** Low battery or an unplugged charger brings the battery saver recommendation, when the rules let one show. */
class BattreyStateRec : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val drain = intent.action == Intent.ACTION_BATTERY_LOW || intent.action == Intent.ACTION_POWER_DISCONNECTED
        // Any other action stops here, and canShow is not even called.
        if (drain && RecommendState.recommendRules.canShow(context)) {
            ActionDispatcher(context).dispatch(ToolType.Saver)
        }
    }
}
