/*
 * Ad box callbacks; onAdLoaded has an empty default, while implementers must define the other two.
 */
package ads

/** Told by the ad slots when a box gets an ad, when its ad is clicked and when a load is refused. */
interface AdEventListener {
    fun onAdLoaded(requestBox: AdRequestBox) {}

    fun onAdClicked(requestBox: AdRequestBox)

    fun onAdRejected(requestBox: AdRequestBox)
}
