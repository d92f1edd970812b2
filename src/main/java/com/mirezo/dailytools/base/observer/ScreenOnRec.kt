/*
 * Sets the shared RecommendState.screenOn flag on every broadcast it receives, whatever the
 * action; ScreenOffRec clears it again.
 */
package com.mirezo.dailytools.base.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import recommend.RecommendState

/** Recommendations show only while the screen is on. */
class ScreenOnRec : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        RecommendState.screenOn = true
    }
}
