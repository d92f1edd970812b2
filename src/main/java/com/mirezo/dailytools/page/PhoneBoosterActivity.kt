/*
 * Runs the phone booster screen. setupViews clears the PARTA interstitial, requests the PARTAN ad,
 * marks a tool as used in RecommendState and starts PhoneBoosterInitTask in lifecycleScope; back
 * presses go through handleBack.
 */
package com.mirezo.dailytools.page

import app.actions.PhoneBoosterInitTask
import ads.AdPlacement
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import recommend.RecommendState
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityPhoneBoosterBinding
import app.ads.AdViewModel
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener
import app.util.handleBack

class PhoneBoosterActivity : BaseActivity<ActivityPhoneBoosterBinding>() {

    val viewModel: AdViewModel by viewModels()

    override fun onBackPressed() {
        handleBack(viewModel)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews(binding: ActivityPhoneBoosterBinding) = with(binding) {
        viewModel.resetAd(AdPlacement.PARTA)
        viewModel.loadAd(AdPlacement.PARTAN)

        // This runs on every setupViews call, so each creation of the booster screen marks a tool
        // as used again.
        RecommendState.markToolUsed()

        // The init task runs in lifecycleScope and is cancelled if the screen is destroyed.
        lifecycleScope.launch { PhoneBoosterInitTask(this@PhoneBoosterActivity)() }

        scanjunkBack.setOnClickListener(ActionClickListener(this@PhoneBoosterActivity))
    }

    override fun getBindingClass(): Class<ActivityPhoneBoosterBinding> {
        return ActivityPhoneBoosterBinding::class.java
    }
}
