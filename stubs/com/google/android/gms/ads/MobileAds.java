// Stand-in for the AdMob SDK's MobileAds entry point (not served by any registry here): a plain,
// offline ad service. initialize() only notes that the app started it; failLoads lets a test make
// every later load fail, failShows every later interstitial show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    /** When true, every load answers with onAdFailedToLoad instead of a placeholder ad. */
    public static volatile boolean failLoads;

    /** When true, every interstitial show answers with onAdFailedToShowFullScreenContent. */
    public static volatile boolean failShows;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("MobileAds", "ad SDK stand-in initialised for " + context.getPackageName());
    }
}
