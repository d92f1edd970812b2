/*
 * Holds the ad boxes of every placement and runs their loads through the ad SDK: resetBox checks
 * the box's state and AdHelper's caps, load picks an ad unit and the interstitial or native path,
 * and failed retries with the next unit until retryCount is spent. Loaded ads are stored on the
 * box, whose setters tell the listeners; showNativeAd binds a native ad into one of three layouts.
 * Use the single instance from getInstance, and set context before any load.
 */
package ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.mirezo.dailytools.databinding.NativeStyleABinding
import com.mirezo.dailytools.databinding.NativeStyleBBinding
import com.mirezo.dailytools.databinding.NativeStyleCBinding
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's ad slots: one AdRequestBox per placement, keyed by the placement's ordinal, loaded
 * through the ad SDK (interstitials for LL, PARTA, CONN, PART_ENTER and PART_BACK, native ads for
 * the others), and the listeners told of their events.
 */
class AdManager private constructor() {

    /**
     * Must be set before the first load, since load reads it and an unset lateinit throws.
     */
    lateinit var context: Context

    @JvmField
    val placements = HashMap<Int, AdRequestBox>()

    /**
     * Copy-on-write, so the box setters and click callbacks can iterate while another listener
     * registers.
     */
    val listeners: MutableList<AdEventListener> = CopyOnWriteArrayList()

    fun getRequestBox(placement: AdPlacement): AdRequestBox? = placements[placement.ordinal]

    fun isAdAvailable(box: AdRequestBox): Boolean = box.state == AdState.LOADED && box.ad != null

    fun isLoading(adId: String): Boolean =
        placements.values.any { it.adId == adId && it.state == AdState.LOADING }

    fun registerListener(listener: AdEventListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    /**
     * Makes the box fetch a new ad unless it is loading or already holds one. Returns whether a
     * new load was started (false too when the daily caps refuse it).
     */
    fun resetBox(box: AdRequestBox): Boolean {
        // A LOADED box with no ad, and a box with an ad that is not LOADED, both fall through and
        // are cleared.
        if (box.state == AdState.LOADING || isAdAvailable(box)) return false
        box.ad = null
        box.state = AdState.IDLE
        // The box is already back to IDLE here, so a box refused by the caps or lacking ad unit
        // ids ends IDLE rather than FAILED.
        if (box.adUnitIds.isEmpty() || !AdHelper.canLoad(box)) return false
        load(box, 0)
        return true
    }

    private fun load(box: AdRequestBox, attempt: Int) {
        box.state = AdState.LOADING
        // Units are tried in turn: with two ids and retryCount 3, attempts 0 to 3 use ids 0, 1, 0,
        // 1.
        val unitId = box.adUnitIds[attempt % box.adUnitIds.size]
        Log.d("AdManager", "${box.adId}$attempt> start")
        if (box.placement in INTERSTITIALS) {
            InterstitialAd.load(context, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    box.ad = interstitialAd
                    box.state = AdState.LOADED
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    failed(box, attempt, error)
                }
            })
        } else {
            AdLoader.Builder(context, unitId)
                .forNativeAd { nativeAd ->
                    box.ad = nativeAd
                    box.state = AdState.LOADED
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        failed(box, attempt, error)
                    }

                    // Only the native path attaches a click listener here; each click is passed to
                    // every registered listener.
                    override fun onAdClicked() {
                        listeners.forEach { it.onAdClicked(box) }
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    private fun failed(box: AdRequestBox, attempt: Int, error: LoadAdError) {
        Log.d("AdManager", "${box.adId}$attempt> failed: ${error.message}")
        // Retries call load directly, not resetBox, so they skip AdHelper.canLoad and count
        // against neither maxCount nor loadSpace; a box makes retryCount + 1 tries in all.
        if (attempt < box.retryCount) {
            load(box, attempt + 1)
        } else {
            box.state = AdState.FAILED
        }
    }

    /**
     * Shows the native ad in the holder, in layout native_style_a (style 0), native_style_b (1)
     * or native_style_c (2), in place of the ad view shown there before.
     */
    fun showNativeAd(holder: FrameLayout, ad: NativeAd, style: Int) {
        val inflater = LayoutInflater.from(holder.context)
        // Any style other than 1 or 2, negative ones too, falls back to native_style_a.
        val adView = when (style) {
            1 -> NativeStyleBBinding.inflate(inflater, holder, false).run {
                // Only style C passes a MediaView; styles A and B register no media view.
                fill(root, ad, adHeadline, adBody, adAction, adIcon, null)
            }
            2 -> NativeStyleCBinding.inflate(inflater, holder, false).run {
                fill(root, ad, adHeadline, adBody, adAction, adIcon, adMedia)
            }
            else -> NativeStyleABinding.inflate(inflater, holder, false).run {
                fill(root, ad, adHeadline, adBody, adAction, adIcon, null)
            }
        }
        // Old ad views are destroyed before removal to release their ads; other child views are
        // just removed.
        for (i in 0 until holder.childCount) {
            (holder.getChildAt(i) as? NativeAdView)?.destroy()
        }
        holder.removeAllViews()
        holder.addView(adView)
    }

    private fun fill(
        adView: NativeAdView,
        ad: NativeAd,
        headline: TextView,
        body: TextView,
        action: Button,
        icon: ImageView,
        media: MediaView?,
    ): NativeAdView {
        headline.text = ad.headline
        body.text = ad.body
        action.text = ad.callToAction
        val drawable = ad.icon?.drawable
        icon.setImageDrawable(drawable)
        icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(action)
        adView.setIconView(icon)
        if (media != null) adView.setMediaView(media)
        adView.setNativeAd(ad)
        return adView
    }

    companion object {
        /**
         * Membership here alone picks the interstitial path in load; every other placement loads
         * as native.
         */
        private val INTERSTITIALS = setOf(
            AdPlacement.LL, AdPlacement.PARTA, AdPlacement.CONN, AdPlacement.PART_ENTER, AdPlacement.PART_BACK,
        )

        /**
         * Built on first use; the default lazy is synchronized, so all threads share one instance.
         */
        private val manager by lazy { AdManager() }

        fun getInstance(): AdManager = manager
    }
}
