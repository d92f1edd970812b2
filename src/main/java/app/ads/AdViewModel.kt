/*
 * Serves ads for UI code through a shared ad manager that keeps one request box per placement. It
 * checks whether a box holds an ad, gives native and interstitial ads out once and then clears the
 * box back to idle, and starts native loads with the ads SDK's AdLoader. Interstitial requests may
 * reset the box and wait, then poll once a second until the ad is ready, the box has failed, or
 * the timeout has passed. Each outcome is reported through the overridable onAdLoadResult. The
 * view model joins the manager's listeners through registerListener and leaves them in onCleared.
 */
package app.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ads.AdEventListener
import ads.AdHelper
import ads.AdManager
import ads.AdPlacement
import ads.AdRequestBox
import ads.AdState

/**
 * Open so that subclasses can react to load results, state changes and rejections through the
 * empty hooks below.
 */
open class AdViewModel(application: Application) : AndroidViewModel(application), AdEventListener {
    /**
     * Every request box and availability check in this class goes through this one manager
     * instance.
     */
    private val adManager = AdManager.getInstance()
    @JvmField val adCounter = MutableLiveData(0)
    @JvmField
    var adLoadListener: ((Any?) -> Any?)? = null
    val nativeAdRefresh = MutableLiveData(0)

    /**
     * A placement with no request box counts as not ready.
     */
    fun isAdReady(position: AdPlacement): Boolean {
        adManager.getRequestBox(position)?.let {
            return adManager.isAdAvailable(it)
        }
        return false
    }

    /**
     * Gives the ad out only once: the box is emptied, set to IDLE and marked shown. Null comes
     * back when the box is missing or unavailable, or when its ad is not a NativeAd; in that last
     * case the box is left as it was.
     */
    fun takeNativeAd(requestPosition: AdPlacement): NativeAd? {
        adManager.getRequestBox(requestPosition)?.let { box ->
            if (adManager.isAdAvailable(box)) {
                return (box.ad as? NativeAd)?.also {
                    box.ad = null
                    box.state = AdState.IDLE
                    AdHelper.markShown(box.adId)
                }
            }
        }
        return null
    }

    fun registerListener() {
        adManager.registerListener(this)
    }

    fun resetAd(requestPosition: AdPlacement) {
        // The non-null assertion throws when the placement has no request box.
        adManager.resetBox(adManager.getRequestBox(requestPosition)!!)
    }

    /**
     * Starts counting at waitStep and adds 1000 per one-second delay. With waitStep 0 and
     * timeoutMills 5000, a count of 5000 is not over the limit, so code 2 is reported only after
     * the sixth delay. Readiness is checked before failure, so a ready ad wins. If the scope is
     * cancelled, the loop ends without reporting anything.
     */
    suspend fun pollAdLoad(scope: CoroutineScope, isTimeout: Boolean, requestPosition: AdPlacement, requestBox: AdRequestBox, waitStep: Int, timeoutMills: Long) {
        var waitCounter = waitStep
        var timedOut = isTimeout
        while (scope.isActive && !timedOut) {
            if (isAdReady(requestPosition)) {
                onAdLoadResult(0, requestPosition)
                return
            }
            if (requestBox.state == AdState.FAILED) {
                onAdLoadResult(1, requestPosition)
                return
            }
            delay(1000)
            waitCounter += 1000
            timedOut = waitCounter > timeoutMills
            if (timedOut) {
                onAdLoadResult(2, requestPosition)
            }
        }
    }

    /**
     * Result codes: 0 means the ad is ready, 1 means the box failed, and 2 means the wait timed
     * out.
     */
    open fun onAdLoadResult(resultCode: Int, requestPosition: AdPlacement) {
        // Extra actions if handle ad loading result
    }

    fun requestInterstitialAd(
            requestPosition: AdPlacement,
            timeoutMills: Long = 5000,
            delayMills: Long = 0,
            resetOld: Boolean = true
    ) {
        viewModelScope.launch {
            // The assertion throws inside the coroutine when the placement has no box.
            val requestBox = adManager.getRequestBox(requestPosition)!!
            val waitStep = 0
            if (resetOld) {
                // reset the box, then wait delayMills before checking it
                val state = adManager.resetBox(requestBox)
                delay(delayMills)
                // When resetBox returns false, no polling happens, and a single result is reported
                // from the box's current readiness.
                if (state) {
                    // if reset success
                    pollAdLoad(this, false, requestPosition, requestBox, waitStep, timeoutMills)
                } else if (isAdReady(requestPosition)) {
                    onAdLoadResult(0, requestPosition)
                } else {
                    onAdLoadResult(1, requestPosition)
                }
            } else {
                pollAdLoad(this, false, requestPosition, requestBox, waitStep, timeoutMills)
            }
        }
    }

    fun loadAd(requestPosition: AdPlacement) {
        // Nothing happens when the placement has no request box.
        adManager.getRequestBox(requestPosition)?.apply {
            AdHelper.refresh()
            // An in-progress load is left alone. An already available ad is rejected, and every
            // listener is told. Only otherwise does AdHelper.canLoad decide whether a new load
            // starts.
            when {
                adManager.isLoading(adId) -> Log.e("", "$adId> is loading")
                adManager.isAdAvailable(this) -> {
                    Log.e("", "$adId> cannot request more")
                    adManager.listeners.forEach {
                        it.onAdRejected(this)
                    }
                }
                else -> {
                    if (AdHelper.canLoad(this)) {
                        // The box is marked LOADING before the SDK request is built.
                        state = AdState.LOADING
                        if (adUnitIds.size > 0) {
                            Log.e("", "${adId}0> start")
                            // Only the first ad unit id is used.
                            AdLoader.Builder(adManager.context, adUnitIds[0])
                                    .forNativeAd { nativeAd ->
                                        // Keep the loaded ad in its box
                                        state = AdState.LOADED
                                        // Inside apply, state and ad belong to the request box, so
                                        // the loaded ad is stored there.
                                        ad = nativeAd
                                    }
                                    .withAdListener(object : AdListener() {
                                        override fun onAdFailedToLoad(error: LoadAdError) {
                                            Log.e("", "$adId> fetch failed")
                                            Log.e("", "${error.message}>err code ${error.code}")
                                            Log.e("", "${error.responseInfo?.adapterResponses}>res info >>")
                                            // FAILED is the state that pollAdLoad turns into
                                            // result code 1.
                                            state = AdState.FAILED
                                        }

                                        override fun onAdClicked() {
                                            Log.e("", "$adId> ads click, ad returned>$ad<")
                                            adManager.listeners.forEach {
                                                // this@apply passes the request box, not the
                                                // AdListener object.
                                                it.onAdClicked(this@apply)
                                            }
                                        }

                                        override fun onAdLoaded() {
                                            Log.e("", "$adId> loaded, ad returned>$ad<")
                                        }
                                    })
                                    .build()
                                    .loadAd(AdRequest.Builder().build())
                        } else {
                            Log.e("", "$adId> out")
                        }
                    }
                }
            }
        }
    }

    fun showInterstitialAd(
            activity: Activity, requestPosition: AdPlacement, dismissCallback: () -> Unit): Boolean {
        adManager.getRequestBox(requestPosition)?.let {
            if (it.ad is InterstitialAd) {
                val manager = activity.getSystemService(Activity.ACTIVITY_SERVICE) as ActivityManager
                // Only the top task is examined. If its top activity belongs to another package,
                // false is returned and the box keeps its ad.
                val runningTaskInfoList = manager.getRunningTasks(1)
                if (!runningTaskInfoList.isNullOrEmpty()) {
                    if (runningTaskInfoList[0].topActivity != null
                            && runningTaskInfoList[0].topActivity!!.packageName != activity.packageName
                    ) {
                        return false
                    }
                }

                return (it.ad as InterstitialAd).let { interstitialAd ->
                    interstitialAd.fullScreenContentCallback = InterstitialContentCallback(this@AdViewModel, it, requestPosition, dismissCallback)
                    interstitialAd.show(activity)
                    // The box is emptied right after show, so the same interstitial cannot be
                    // shown again.
                    it.ad = null
                    it.state = AdState.IDLE
                    true
                }
            }
        }
        return false
    }

    open fun onAdStateChanged(requestBox: AdRequestBox) {

    }

    override fun onAdClicked(requestBox: AdRequestBox) {
        Log.e("", "on ads click >>$requestBox<<")
    }

    override fun onAdRejected(requestBox: AdRequestBox) {

    }

    override fun onCleared() {
        // Undoes registerListener, so the manager stops calling this view model once it is
        // cleared.
        adManager.listeners.remove(this)
    }

    companion object {
        /** Suspends for a countdown of [seconds] seconds and [millis] milliseconds. */
        @JvmStatic
        suspend fun countDown(
            owner: AdViewModel, onTick: Any?, restart: Boolean, delayTask: Any?, step: Any?, seconds: Int, millis: Long
        ): Any? {
            // With seconds 3 and millis 500, the delay is 3500 ms.
            delay(seconds * 1000L + millis)
            return Unit
        }
    }
}
