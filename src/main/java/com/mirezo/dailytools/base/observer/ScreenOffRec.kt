/*
 * Clears the shared RecommendState.screenOn flag on every broadcast, without checking the action;
 * ScreenOnRec sets it back.
 */
package com.mirezo.dailytools.base.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import recommend.RecommendState

/** Recommendations wait while the screen is off. */
class ScreenOffRec : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        RecommendState.screenOn = false
    }
}
