// Stand-in for the AdMob SDK's full-screen content callback (not served by any registry here): what
// a shown interstitial reports; every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * The SDK's class also reports onAdImpression, which this stub lacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdClicked() {
    }
}
