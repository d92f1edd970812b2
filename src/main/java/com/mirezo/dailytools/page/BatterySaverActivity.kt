/*
 * Runs the battery saver screen: setupViews prepares ads, starts an endlessly rotating scanner
 * animation, launches runBatterySaver in a coroutine and wires the on-screen back button. System
 * back presses go through handleBack with the view model.
 */
package com.mirezo.dailytools.page

import app.actions.runBatterySaver
import ads.AdPlacement
import app.ads.AdViewModel
import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.daily.clean.free.R
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityBattrySaverBinding
import kotlinx.coroutines.launch
import app.listeners.MenuClickListener
import app.util.handleBack

class BatterySaverActivity : BaseActivity<ActivityBattrySaverBinding>() {
    companion object {
        const val SAVER_MODE_DEFAULT = 0
    }

    //Core View Model
    val viewModel: BatterySaverViewModel by viewModels()

    //Main View Logic
    override fun setupViews(binding: ActivityBattrySaverBinding) {

        viewModel.apply {
            //广告
            resetAd(AdPlacement.PARTA)
            // The PARTA slot is reset before PARTAN is loaded, the same order the scan screen
            // uses.
            loadAd(AdPlacement.PARTAN)

            binding.apply {
                batterySacnner.apply {
                    val anim = AnimationUtils.loadAnimation(this@BatterySaverActivity, R.anim.anim_rotate).apply { repeatCount = Animation.INFINITE }
                    startAnimation(anim)
                }

                // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                // work of runBatterySaver stops with the screen.
                lifecycleScope.launch {
                    runBatterySaver(this@BatterySaverActivity)
                }

                // The on-screen back arrow goes through MenuClickListener, separate from the
                // system back press handled in onBackPressed.
                scanjunkBack.setOnClickListener(MenuClickListener(this@BatterySaverActivity))
            }
        }
    }

    //Back Pressed Logic
    override fun onBackPressed() {
        handleBack(viewModel)
    }

    //Binding Class
    override fun getBindingClass(): Class<*> = ActivityBattrySaverBinding::class.java

    //Core View Model
    class BatterySaverViewModel(application: Application) : AdViewModel(application)
}
