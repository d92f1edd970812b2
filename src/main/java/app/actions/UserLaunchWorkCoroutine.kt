package app.actions

import ads.AdPlacement
import com.mirezo.dailytools.page.UserLaunchActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitLaunchProgress(
    viewModel: UserLaunchActivity.UserLauncherViewModel,
    collector: FlowCollector<Int>,
) {
    with(viewModel) {
        reset()
        requestInterstitialAd(
            requestPosition = AdPlacement.LL,
            timeoutMills = delayMs,
            delayMills = 2000
        )
    }
    while (viewModel.retryCount < viewModel.retryLimit) {
        viewModel.retryCount++
        collector.emit(viewModel.retryCount)
        delay(maxOf(viewModel.delayMs / viewModel.initialDelay, 1))
    }
}
