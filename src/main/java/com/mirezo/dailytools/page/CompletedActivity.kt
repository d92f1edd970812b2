/*
 * Shows the result screen after a tool finishes, set up from a CompleteInfo sent as the "co-info"
 * intent extra. setupViews fills in the texts, icon and background, and registers the activity as
 * the check animation's listener. When that animation ends, a PARTA interstitial may be requested,
 * and playEntryAnimations runs here only when checkAD is off or that request returns false.
 * playEntryAnimations reveals the detail panel, loads the PARTAN ad and wires the ad callbacks.
 * Each tool button goes through doNextAction, so a PART_ENTER interstitial can run before the next
 * screen opens.
 */
package com.mirezo.dailytools.page

import app.actions.CompletedAdClearer
import app.actions.CompletedAnimUpdateListener
import app.actions.CompletedAnimationListener
import ads.AdPlacement
import ads.AdRequestBox
import app.ads.AdViewModel
import tracking.AnalyticsTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.daily.clean.free.R
import com.mirezo.dailytools.ToolType
import com.mirezo.dailytools.base.BaseActivity
import com.mirezo.dailytools.databinding.ActivityCompletedBinding
import app.listeners.MenuClickListener
import app.util.handleBack
import app.service.ScanResultCallback
import tasks.StateObserver
import app.lifecycle.ActivityTracker
import java.io.Serializable

class CompletedActivity : BaseActivity<ActivityCompletedBinding>(), Animator.AnimatorListener {

    val viewModel: CompletedViewModel by viewModels()
    /**
     * Read on first access. If the extra is missing or is not a CompleteInfo, a fallback with
     * empty strings and CLEAN is used. Its defaults give titleIcon -1 (no icon, short background)
     * and checkAD true.
     */
    val completeInfo: CompleteInfo by lazy {
        intent.getSerializableExtra("co-info") as? CompleteInfo
            ?: CompleteInfo("", "", "", ToolType.CLEAN)
    }

    @JvmField var pendingExit: Boolean = false

    override fun getBindingClass(): Class<*> {
        return ActivityCompletedBinding::class.java
    }

    override fun setupViews(binding: ActivityCompletedBinding) {
        binding.completeEndTv.setText(completeInfo.completeTitle)
        binding.completeDetail.setText(completeInfo.detailListTitle)
        binding.tvTitle.text = completeInfo.backTitle
        binding.icBack.setOnClickListener(MenuClickListener(this))
        // Resource ids are positive, so the default of -1 keeps the layout's own icon. The same
        // test picks the taller background height in playEntryAnimations.
        if (completeInfo.titleIcon > 0) {
            binding.completeIcon.setImageResource(completeInfo.titleIcon)
        }
        binding.completeAnimBg.setBackgroundResource(completeInfo.backgroundRes)
        // The activity is its own listener, so the end of this animation starts the next stage in
        // onAnimationEnd.
        binding.completeEndCheckAnim.addAnimatorListener(this)
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Launched in lifecycleScope, so the work is cancelled if the activity is destroyed before
        // the ad call returns.
        lifecycleScope.launch {
            // Pages that ask for it show an interstitial before the result details
            if (completeInfo.checkAD) {
                val interceptPage = viewModel.showInterstitialAd(
                    this@CompletedActivity,
                    AdPlacement.PARTA,
                    doOnNextAction()
                )
                // A true result means the ad took over the screen. The entry animations are then
                // not started here, and ScanResultCallback is handed over as the follow-up action.
                if (!interceptPage) {
                    playEntryAnimations()
                }
            } else {
                playEntryAnimations()
            }
        }
    }

    /**
     * Builds a new callback on each call, bound to this activity.
     */
    private fun doOnNextAction() = ScanResultCallback(this)

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * super is never called, so back never finishes the activity by default. It is dropped
     * entirely while pendingExit is false, and otherwise handed to handleBack with the backhome
     * flag.
     */
    override fun onBackPressed() {
        if (pendingExit) {
            handleBack(viewModel, completeInfo.backhome)
        }
    }

    class CompletedViewModel(application: Application) : AdViewModel(application) {

        /**
         * Counts PARTAN rejections only and posts each new total to adCounter. The activity
         * observes adCounter with StateObserver, so two rejections post 1 and then 2.
         */
        var rejectedCount = 0

        override fun onAdRejected(requestBox: AdRequestBox) {
            if (requestBox.placement === AdPlacement.PARTAN) {
                rejectedCount++
                adCounter.setValue(rejectedCount)
            }
        }

        /**
         * A PARTAN click notifies adLoadListener, which is CompletedAdClearer once
         * playEntryAnimations has run, then loads a fresh PARTAN ad. A PARTA click opens
         * MainActivity from the tracked top activity, if there is one. Any other placement gets
         * only the base handling.
         */
        override fun onAdClicked(requestBox: AdRequestBox) {
            super.onAdClicked(requestBox)
            val placement = requestBox.placement
            if (placement === AdPlacement.PARTAN) {
                adLoadListener?.invoke(requestBox)
                loadAd(AdPlacement.PARTAN)
            } else if (placement === AdPlacement.PARTA) {
                ActivityTracker.INSTANCE.getTopActivity()?.let { topActivity ->
                    MainActivity.launch(topActivity, null, false)
                }
            }
        }
    }

    fun playEntryAnimations() {
        // The listener is registered before the PARTAN load below, and adCounter and
        // adLoadListener are wired right after it.
        viewModel.registerListener()
        viewBinding.completeEndCheckAnim.apply {
            startAnimation(
                AnimationUtils.loadAnimation(this@CompletedActivity, R.anim.alpha_out).apply {
                    setAnimationListener(CompletedAnimationListener(this@CompletedActivity))
                }
            )
        }
        viewBinding.completeDetailPanel.visibility = View.VISIBLE
        viewModel.loadAd(AdPlacement.PARTAN)
        viewModel.adCounter.observe(this, StateObserver(this))
        viewModel.adLoadListener = CompletedAdClearer(this)

        viewBinding.completeRecommendTips.run {
            startAnimation(
                AnimationUtils.loadAnimation(this@CompletedActivity, R.anim.complete_pop_anim).apply {
                    interpolator = OvershootInterpolator()
                    duration = 500
                }
            )
        }
        // Picks the maximum height when an icon was set, and the minimum otherwise.
        val height = if (completeInfo.titleIcon > 0) {
            resources.getDimensionPixelSize(R.dimen.complete_bg_height_max)
        } else {
            resources.getDimensionPixelSize(R.dimen.complete_bg_height_min)
        }
        // Animates from the view's current measured height to the target over 300 ms, and
        // CompletedAnimUpdateListener receives each value. If the view has not been measured yet,
        // the animation starts from 0.
        ValueAnimator.ofInt(
            viewBinding.completeAnimBg.measuredHeight,
            height
        ).apply {
            duration = 300
            addUpdateListener(CompletedAnimUpdateListener(this@CompletedActivity))
        }.start()
    }

    /**
     * Each tool entry below has the same shape: log the click, open the tool, then finish this
     * screen, all deferred through doNextAction.
     */
    fun appmanager(view: View) = doNextAction {
        AnalyticsTracker.getInstance().analytics.logButtonClickEvent("App_Manager", "enter")
        launchActivity(ManagerScanActivity::class.java)
        finish()
    }

    fun battery(view: View) = doNextAction {
        AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Battery_Saver", "enter")
        launchActivity(BatterySaverActivity::class.java)
        finish()
    }

    fun booster(view: View) = doNextAction {
        AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Phone_Booster", "enter")
        launchActivity(PhoneBoosterActivity::class.java)
        finish()
    }

    fun clean(view: View) = doNextAction {
        launchActivity(AppScanActivity::class.java)
        AnalyticsTracker.getInstance().analytics.logButtonClickEvent("Clean", "enter")
        finish()
    }

    fun cpucool(view: View) = doNextAction {
        AnalyticsTracker.getInstance().analytics.logButtonClickEvent("CPU_Cooler", "enter")
        launchActivity(CoolCpuActivity::class.java)
        finish()
    }

    fun openVpn(view: View) = doNextAction {
        launchActivity(DailyVActivity::class.java)
        // The VPN entry logs nothing and resets the CONN ad placement instead.
        viewModel.resetAd(AdPlacement.CONN)
        finish()
    }

    // Runs the action after the interstitial closes, or right away when none is shown
    fun doNextAction(
        doNext: () -> Unit
    ) {
        // A true result means the ad was shown and doNext runs when it closes. Otherwise it runs
        // here, so this method never runs it from both paths.
        val showInterstitialad = viewModel.showInterstitialAd(this, AdPlacement.PART_ENTER, doNext)
        if (showInterstitialad.not()) {
            doNext.invoke()
        }
    }

    companion object {
        /**
         * A non-activity context such as Application needs FLAG_ACTIVITY_NEW_TASK to start an
         * activity, so the flag is added only in that case.
         */
        @JvmStatic
        fun start(context: Context, completeInfo: CompleteInfo) {
            context.run {
                Intent(this, CompletedActivity::class.java).apply {
                    if (context is Application) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    putExtra("co-info", completeInfo)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Travels as a Serializable intent extra, so any field added here must be serializable too.
     * checkAD gates the PARTA interstitial, and backhome is passed to handleBack.
     */
    data class CompleteInfo(
        val completeTitle: String,
        val detailListTitle: String,
        val backTitle: String,
        val toolType: ToolType,
        val titleIcon: Int = -1,
        val backgroundRes: Int = R.drawable.scanning_bkg_color,
        val checkAD: Boolean = true,
        val backhome: Boolean = true
    ) : Serializable
}
