/*
 * Receives a broadcast and shows a short toast with fixed text; the intent's contents are not
 * read.
 */
package com.mirezo.dailytools.other

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class Timer : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Toast.makeText(context, "!!!!!!!!!!!!!!!!!!", Toast.LENGTH_SHORT).show()
    }
}
