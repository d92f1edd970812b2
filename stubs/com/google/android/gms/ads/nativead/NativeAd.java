// Stand-in for the AdMob SDK's native ad (not served by any registry here): a plain placeholder ad
// whose texts say it comes from the stand-in. click() is the ad being clicked (the asset views of a
// NativeAdView showing it call it; a test may call it directly): it reports onAdClicked to the
// loader's AdListener until the ad is destroyed.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String adUnitId;
    private AdListener listener;
    private boolean destroyed;
    /**
     * Every ad here gets this same light-grey icon, while the SDK gives the icon sent with the ad,
     * or null when it has none.
     */
    private final Image icon = new Image(new ColorDrawable(Color.LTGRAY));

    public NativeAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "Placeholder from the ad SDK stand-in";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public void click() {
        if (!destroyed && listener != null) {
            listener.onAdClicked();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    @Override
    public String toString() {
        return "NativeAd(" + adUnitId + (destroyed ? ", destroyed)" : ")");
    }

    /** Called with each native ad a loader gets. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of the ad. */
    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
