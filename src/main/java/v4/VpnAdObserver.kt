/*
 * Each change of the observed value, ignoring the value itself, takes a VPN_NA native ad from the
 * VPN screen's view model and puts it into mainAdHolder. When no ad is ready, nothing is shown.
 */
package v4

import ads.AdManager
import ads.AdPlacement
import androidx.lifecycle.Observer
import com.mirezo.dailytools.databinding.ActivityDailyVactivityBinding
import com.mirezo.dailytools.page.DailyVActivity

/** When a VPN_NA ad is ready, the VPN screen shows it in its ad holder. */
class VpnAdObserver(
    private val activity: DailyVActivity,
    private val binding: ActivityDailyVactivityBinding
) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.viewModel.takeNativeAd(AdPlacement.VPN_NA)?.let {
            AdManager.getInstance().showNativeAd(binding.mainAdHolder, it, 2)
        }
    }
}
