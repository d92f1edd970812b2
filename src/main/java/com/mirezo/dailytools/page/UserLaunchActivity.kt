/*
 * setupViews registers the view model for ad load results and starts runLaunchProgress in the
 * lifecycle scope. The view model holds the progress counter and the per-step delay. That delay
 * drops from LOAD_TIMEOUT_MS to ten times initialDelay once the LL load reports. start opens the
 * screen with the tool type and the hot-start flag as extras, and goNext reads them back to choose
 * between opening MainActivity and simply finishing.
 */
package com.mirezo.dailytools.page

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.actions.runLaunchProgress
import app.ads.AdViewModel
import app.tools.ToolRouter
import app.tools.ToolType
import ads.AdPlacement
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityUserLaunchBinding
import kotlinx.coroutines.launch

/**
 * The splash: the progress bar runs while the LL interstitial loads, then the ad shows and the app
 * goes on to the home screen, or to the tool in the "router" extra. As a hot start over a screen
 * that is already open, it just closes.
 */
class UserLaunchActivity : BaseActivity<ActivityUserLaunchBinding>() {

    /**
     * Created by viewModels(), so a configuration change does not reset it; only reset puts the
     * values back.
     */
    val viewModel: UserLauncherViewModel by viewModels()

    override fun getBindingClass(): Class<*> = ActivityUserLaunchBinding::class.java

    override fun setupViews(binding: ActivityUserLaunchBinding) {
        // Registered before the progress starts, so an LL result that arrives during the first
        // steps still shortens the delay.
        viewModel.registerListener()
        lifecycleScope.launch { runLaunchProgress(this@UserLaunchActivity, binding) }
    }

    override fun onBackPressed() {
        // The splash can't be left before it has finished.
    }

    /**
     * The progress runs [progressMax] steps of delayMs / initialDelay each: slowly while the ad
     * loads, then quickly once the load has a result.
     */
    class UserLauncherViewModel(application: Application) : AdViewModel(application) {
        var progress = 0
        val progressMax = 100
        val initialDelay = 100L
        /**
         * Starts at the full timeout. For example, delayMs / initialDelay is 10_000 / 100 = 100 at
         * first and 1_000 / 100 = 10 after an LL result.
         */
        var delayMs = LOAD_TIMEOUT_MS

        /**
         * Restores the counter and the slow delay, so the next run starts from zero.
         */
        fun reset() {
            progress = 0
            delayMs = LOAD_TIMEOUT_MS
        }

        override fun onAdLoadResult(resultCode: Int, requestPosition: AdPlacement) {
            // Any result code shortens the delay, success or failure; results for other placements
            // are ignored.
            if (requestPosition == AdPlacement.LL) delayMs = initialDelay * 10
        }
    }

    companion object {
        const val LOAD_TIMEOUT_MS = 10_000L

        /** Opens the splash; [hotStart] marks a return to a screen that is still open. */
        @JvmStatic
        fun start(activity: Activity, toolType: ToolType?, hotStart: Boolean) {
            activity.startActivity(Intent(activity, UserLaunchActivity::class.java).apply {
                // goNext reads this back through ToolRouter and forwards it to MainActivity.
                putExtra("router", toolType)
                putExtra("hotStart", hotStart)
            })
        }

        /** Leaves the splash for the home screen (with the router's tool), or back to the open screen. */
        @JvmStatic
        fun goNext(activity: UserLaunchActivity) {
            // A missing hotStart extra counts as a cold start, so MainActivity is opened.
            if (!activity.intent.getBooleanExtra("hotStart", false)) {
                activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                    putExtra("router", ToolRouter.INSTANCE.getToolType(activity.intent))
                })
            }
            // Finishing in both cases keeps the splash off the back stack, so Back from the next
            // screen never returns to it.
            activity.finish()
        }
    }
}
