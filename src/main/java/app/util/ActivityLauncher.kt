/*
 * JvmName and JvmOverloads let Java call ActivityLauncher.handleBack with or without openMain.
 */
@file:JvmName("ActivityLauncher")

package app.util

import ads.AdPlacement
import app.actions.MainNavigationAction
import app.ads.AdViewModel
import com.mirezo.dailytools.base.BaseActivity

/**
 * Back from a tool screen: the PART_BACK interstitial if one is ready, then the home screen (or,
 * with [openMain] false, just this screen closes).
 */
@JvmOverloads
fun BaseActivity<*>.handleBack(viewModel: AdViewModel, openMain: Boolean = true) {
    val next = MainNavigationAction(openMain, this)
    // On false no ad was shown and next runs at once; otherwise only the ad's lambda runs it.
    if (!viewModel.showInterstitialAd(this, AdPlacement.PART_BACK) { next.invoke() }) {
        next.invoke()
    }
}
