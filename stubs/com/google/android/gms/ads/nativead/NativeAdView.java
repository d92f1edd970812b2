// Stand-in for the AdMob SDK's native ad container (not served by any registry here): a plain
// FrameLayout that holds the layout's asset views and the ad shown in them. Once an ad is set, a
// tap on any registered asset view is a click on that ad; destroy() detaches and destroys the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NativeAdView extends FrameLayout {
    private final List<View> assetViews = new ArrayList<>();
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        addAssetView(view);
    }

    public void setBodyView(View view) {
        addAssetView(view);
    }

    public void setCallToActionView(View view) {
        addAssetView(view);
    }

    public void setIconView(View view) {
        addAssetView(view);
    }

    public void setMediaView(MediaView view) {
        addAssetView(view);
    }

    private void addAssetView(View view) {
        if (view != null && !assetViews.contains(view)) {
            assetViews.add(view);
            final NativeAd ad = nativeAd;
            if (ad != null) {
                view.setOnClickListener(v -> ad.click());
            }
        }
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        for (View view : assetViews) {
            view.setOnClickListener(ad == null ? null : v -> ad.click());
        }
    }

    public void destroy() {
        for (View view : assetViews) {
            view.setOnClickListener(null);
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
