// Stand-in for the AdMob SDK's interstitial ad (not served by any registry here): load() answers on
// the main looper, with no network, with a placeholder interstitial or, while MobileAds.failLoads is
// set, with onAdFailedToLoad. show() puts nothing on screen: it reports
// onAdShowedFullScreenContent, then onAdDismissedFullScreenContent, each posted on the main looper,
// or, while MobileAds.failShows is set, onAdFailedToShowFullScreenContent.
// click() is a click on the shown ad (a test may call it): it reports onAdClicked.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                callback.onAdFailedToLoad(LoadAdError.noFill(adUnitId));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        // With no callback set, the SDK still shows the ad, but this stub then does nothing at
        // all.
        if (callback == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (MobileAds.failShows) {
            handler.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(0, "Ad not shown (ad SDK stand-in set to fail shows)")));
            return;
        }
        handler.post(callback::onAdShowedFullScreenContent);
        handler.post(callback::onAdDismissedFullScreenContent);
    }

    public void click() {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override
    public String toString() {
        return "InterstitialAd(" + adUnitId + ")";
    }
}
