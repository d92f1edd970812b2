/*
 * Stores the unplug time in RecommendState when the power-disconnected broadcast arrives; other
 * actions are ignored, and the value lives only in memory.
 */
package recommend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Records when the charger was unplugged. */
class PowerStateRecorder : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_POWER_DISCONNECTED) {
            RecommendState.lastUnplugged = System.currentTimeMillis()
        }
    }
}
