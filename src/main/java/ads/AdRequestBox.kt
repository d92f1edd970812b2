/*
 * A mutable holder that AdManager writes during loads; both setters compare holdsAd before and
 * after the write, so listeners hear onAdLoaded once per change into a loaded state.
 */
package ads

/**
 * One ad slot: its placement, the ad unit ids tried in turn, the most loads a day (maxCount), the
 * further tries after a failed load (retryCount) and the least seconds between two loads
 * (loadSpace), plus the ad it holds and its state.
 *
 * When the box comes to hold a loaded ad (state LOADED with an ad, set in either order), every
 * listener of the AdManager gets onAdLoaded.
 */
class AdRequestBox(
    @JvmField val placement: AdPlacement,
    @JvmField var adUnitIds: List<String>,
    @JvmField var maxCount: Int,
    @JvmField var retryCount: Int,
) {
    /**
     * 0 by default, which lets loads follow each other with no wait.
     */
    @JvmField var loadSpace: Int = 0

    val adId: String get() = placement.name

    var ad: Any? = null
        set(value) {
            val had = holdsAd()
            field = value
            reportLoaded(had)
        }

    var state: AdState = AdState.IDLE
        set(value) {
            val had = holdsAd()
            field = value
            reportLoaded(had)
        }

    private fun holdsAd() = state == AdState.LOADED && ad != null

    private fun reportLoaded(had: Boolean) {
        // Fires only on a false-to-true change: swapping one ad for another while LOADED sends
        // nothing.
        if (!had && holdsAd()) {
            AdManager.getInstance().listeners.forEach { it.onAdLoaded(this) }
        }
    }

    override fun toString() = "AdRequestBox($adId, $state)"
}
