package com.mirezo.dailytools.page

import app.actions.PhoneBoosterInitTask
import ads.AdPlacement
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import recommend.PrefsHolder
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityPhoneBoosterBinding
import app.ads.AdViewModel
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener
import util.handleBackPressed

class PhoneBoosterActivity : BaseActivity<ActivityPhoneBoosterBinding>() {

    val viewModel: AdViewModel by viewModels()

    override fun onBackPressed() {
        handleBackPressed(this, viewModel)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews(binding: ActivityPhoneBoosterBinding) = with(binding) {
        viewModel.loadInterstitialAd(AdPlacement.PARTA)
        viewModel.loadAd(AdPlacement.PARTAN)

        PrefsHolder.update()

        lifecycleScope.launch(block = PhoneBoosterInitTask(this@PhoneBoosterActivity))

        scanjunkBack.setOnClickListener(ActionClickListener(this@PhoneBoosterActivity))
    }

    override fun getBindingClass(): Class<ActivityPhoneBoosterBinding> {
        return ActivityPhoneBoosterBinding::class.java
    }
}
