/*
 * Shows the loading screen before the app manager. It clears the PARTA interstitial, spins the
 * scanner image without end and runs ManagerScanInitTask in lifecycleScope, while back presses go
 * through handleBack and the back control through MenuClickListener.
 */
package com.mirezo.dailytools.page

import app.actions.ManagerScanInitTask
import ads.AdPlacement
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.daily.clean.free.R
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityLoadingManagerBinding
import app.ads.AdViewModel
import kotlinx.coroutines.launch
import app.listeners.MenuClickListener
import app.util.handleBack

class ManagerScanActivity : BaseActivity<ActivityLoadingManagerBinding>() {

    val viewModel: AdViewModel by viewModels()

    override fun onBackPressed() {
        handleBack(viewModel)
    }

    override fun setupViews(binding: ActivityLoadingManagerBinding) = with(binding) {
        viewModel.resetAd(AdPlacement.PARTA)

        // An INFINITE repeatCount keeps the rotation running, and nothing in this class stops it.
        managerSacnner.startAnimation(AnimationUtils.loadAnimation(this@ManagerScanActivity, R.anim.anim_rotate).apply {
            repeatCount = Animation.INFINITE
        })

        // The task is built with this activity and invoked inside the coroutine, so it is
        // cancelled along with lifecycleScope.
        lifecycleScope.launch { ManagerScanInitTask(this@ManagerScanActivity)() }

        scanjunkBack.setOnClickListener(MenuClickListener(this@ManagerScanActivity))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getBindingClass(): Class<ActivityLoadingManagerBinding> {
        return ActivityLoadingManagerBinding::class.java
    }
}
