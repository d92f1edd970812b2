/*
 * One observer serves two screens by checking the activity's type on each change. On
 * CompletedActivity the value is ignored, and each change tries to take a PARTAN native ad into
 * the holder. On DailyVActivity the value is a status code, and the two finish codes open the
 * completion screen with matching texts. Any other activity does nothing.
 */
package tasks

import ads.AdManager
import ads.AdPlacement
import android.app.Activity
import androidx.lifecycle.Observer
import com.mirezo.dailytools.ToolType
import com.mirezo.dailytools.page.CompletedActivity
import com.mirezo.dailytools.page.DailyVActivity

/**
 * On the completion screen: a ready PARTAN ad is shown in the native holder. On the VPN screen:
 * status 181 (connect finished) or 182 (disconnect finished) opens the completion screen.
 */
class StateObserver(private val activity: Activity) : Observer<Int> {
    override fun onChanged(value: Int) {
        when (activity) {
            is CompletedActivity -> activity.viewModel.takeNativeAd(AdPlacement.PARTAN)?.let {
                AdManager.getInstance().showNativeAd(activity.viewBinding.completeNativeContent, it, 2)
            }
            is DailyVActivity -> when (value) {
                STATUS_CONNECT -> CompletedActivity.start(activity, CompletedActivity.CompleteInfo(
                    "Connected", "Your connection is protected", "VPN", ToolType.VPN))
                STATUS_DISCONNECT -> CompletedActivity.start(activity, CompletedActivity.CompleteInfo(
                    "Disconnected", "Your connection is no longer protected", "VPN", ToolType.VPN))
            }
        }
    }

    companion object {
        const val STATUS_CONNECT = 181
        const val STATUS_DISCONNECT = 182
    }
}
