/*
 * Resets the view model and requests an interstitial ad. It then counts progress up to
 * progressMax, emitting each step and pausing between steps.
 */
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
        // The ad timeout is delayMs, the same value that sets the step pacing below.
        requestInterstitialAd(
            requestPosition = AdPlacement.LL,
            timeoutMills = delayMs,
            delayMills = 2000
        )
    }
    while (viewModel.progress < viewModel.progressMax) {
        viewModel.progress++
        collector.emit(viewModel.progress)
        // The pause is delayMs divided by initialDelay and is never less than 1 ms; for example,
        // 5000 / 100 gives 50 ms per step.
        delay(maxOf(viewModel.delayMs / viewModel.initialDelay, 1))
    }
}
