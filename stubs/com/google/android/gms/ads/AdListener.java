// Stand-in for the AdMob SDK's ad listener (not served by any registry here): the events a native
// ad load reports; every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has onAdOpened, onAdClosed and onAdImpression, but this stub has only
 * these three events.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
