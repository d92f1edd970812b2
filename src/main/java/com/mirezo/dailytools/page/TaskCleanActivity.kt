/*
 * Runs the junk clean on its own screen. setupViews starts the button animation, then launches
 * cleanJunk in the lifecycle scope, which is cancelled if the activity is destroyed. The on-screen
 * back arrow and the system back key both go to handleBack with the same ad view model.
 */
package com.mirezo.dailytools.page

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.actions.cleanJunk
import app.ads.AdViewModel
import app.util.handleBack
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityTaskCleanBinding
import kotlinx.coroutines.launch

/** Deletes the junk the scan found and checked, then opens the completion screen. */
class TaskCleanActivity : BaseActivity<ActivityTaskCleanBinding>() {

    /**
     * viewModels() keeps one instance per activity across configuration changes.
     */
    val viewModel: AdViewModel by viewModels()

    override fun getBindingClass(): Class<*> = ActivityTaskCleanBinding::class.java

    override fun setupViews(binding: ActivityTaskCleanBinding) {
        binding.btnScan.playAnimation()
        binding.scanjunkBack.setOnClickListener { handleBack(viewModel) }
        lifecycleScope.launch { cleanJunk(this@TaskCleanActivity) }
    }

    override fun onBackPressed() {
        handleBack(viewModel)
    }
}
