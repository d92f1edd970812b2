/*
 * Maps each VpnState to the VPN screen's views: the connect button label, the status line, and a
 * loader that is shown and spinning only during the two in-between states. The activity serves
 * only as the context for loading the rotation animation.
 */
package tasks

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.daily.clean.free.R
import com.mirezo.dailytools.databinding.ActivityDailyVactivityBinding
import com.mirezo.dailytools.page.DailyVActivity
import com.mirezo.dailytools.tools.v.VpnState

/** Shows the VPN switch state on the VPN screen: the button text, the status text and the spinner. */
class VpnStateObserver(
    private val binding: ActivityDailyVactivityBinding,
    private val activity: DailyVActivity
) : Observer<VpnState> {
    override fun onChanged(value: VpnState) {
        binding.vConnectBtn.text = when (value) {
            VpnState.IDLE -> "Connect"
            VpnState.LOADING -> "Connecting..."
            VpnState.RUNNING -> "Disconnect"
            VpnState.STOPPING -> "Disconnecting..."
        }
        // Only RUNNING reads as connected; LOADING and STOPPING both show "Not connected".
        binding.textView.text = if (value == VpnState.RUNNING) "Connected" else "Not connected"
        val busy = value == VpnState.LOADING || value == VpnState.STOPPING
        binding.vLoading.visibility = if (busy) View.VISIBLE else View.GONE
        if (busy) {
            // Every busy update starts a new animation in place of the current one, and INFINITE
            // keeps it spinning until an idle or running state clears it.
            binding.vLoading.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.anim_rotate).apply {
                repeatCount = Animation.INFINITE
            })
        } else {
            // Clearing stops the spin, so a later busy state starts fresh.
            binding.vLoading.clearAnimation()
        }
    }
}
