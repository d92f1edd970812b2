/*
 * Each change of the observed value, whatever the value is, tries to take a CLEAN_NA native ad
 * from the screen's view model and show it in cleanAdHolder. When no ad is ready, nothing happens.
 */
package v4

import ads.AdManager
import ads.AdPlacement
import androidx.lifecycle.Observer
import com.mirezo.dailytools.databinding.ActivityAppScanDetailBinding
import com.mirezo.dailytools.page.AppScanDetailActivity

/** When a CLEAN_NA ad is ready, the junk detail screen shows it in its ad holder. */
class DetailUpdater(
    private val activity: AppScanDetailActivity,
    private val binding: ActivityAppScanDetailBinding
) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.viewModel.takeNativeAd(AdPlacement.CLEAN_NA)?.let {
            AdManager.getInstance().showNativeAd(binding.cleanAdHolder, it, 1)
        }
    }
}
