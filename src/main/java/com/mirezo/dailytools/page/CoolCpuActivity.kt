/*
 * Opens the CPU cooler screen. It resets the PARTA ad and preloads the PARTAN ad, then starts
 * CoolCpuInitTask in lifecycleScope, so the task is cancelled when the activity is destroyed. Back
 * presses go to handleBack with the ad view model instead of the default finish.
 */
package com.mirezo.dailytools.page

import app.actions.CoolCpuInitTask
import ads.AdPlacement
import app.ads.AdViewModel
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityCoolCpuBinding
import kotlinx.coroutines.launch
import app.listeners.MenuClickListener
import app.util.handleBack

class CoolCpuActivity : BaseActivity<ActivityCoolCpuBinding>() {

    val viewModel: AdViewModel by viewModels()

    override fun getBindingClass(): Class<*> {
        return ActivityCoolCpuBinding::class.java
    }

    override fun setupViews(binding: ActivityCoolCpuBinding) {
        viewModel.resetAd(AdPlacement.PARTA)
        viewModel.loadAd(AdPlacement.PARTAN)
        lifecycleScope.launch { CoolCpuInitTask(this@CoolCpuActivity)() }
        binding.scanjunkBack.setOnClickListener(MenuClickListener(this))
    }

    override fun onBackPressed() {
        handleBack(viewModel)
    }
}
