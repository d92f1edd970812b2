/*
 * Immutable bundle of everything one ad load needs, assembled once from an AdRequestParamsBuilder.
 * The constructor copies most builder fields directly but rebuilds the ad request with the
 * manual-impressions flag possibly forced on. It also resolves user settings and native options by
 * fallback rules and wraps the extras. getDelayRenderingListener turns whichever options object
 * carries a listener binder into a DelayRenderingListener.
 */
package app.activeview;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

public final class AdRequestParams {

    /**
     * An ad request.
     */
    public final AdRequestParcel adRequest;

    /**
     * Returns the delayed rendering listener, if one was set.
     */
    public final DelayRenderingListener getDelayRenderingListener() {
        DelayRenderingListener h = null;
        // With neither options object present, there is no listener.
        if (delayedRenderingInfo == null && adSizeInfo == null) {
            return null;
        }

        // Delay options take precedence. Once they are present, their binder alone decides the
        // result, and the banner options are never consulted, even when the delay options hold no
        // binder.
        if (delayedRenderingInfo != null) {
            IBinder b = delayedRenderingInfo.listenerBinder;
            if (b != null) {
                int marker = DelayRenderingListenerStub.MARKER;
                // A binder from this process answers with its local listener object; a remote
                // binder is wrapped in a proxy.
                IInterface ii = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                if (ii instanceof DelayRenderingListener) {
                    h = (DelayRenderingListener) ii;
                } else {
                    h = new DelayRenderingListenerProxy(b);
                }
            }
            return h;
        }

        // Reached only when delay options are absent and banner options are present, so adSizeInfo
        // is non-null here.
        IBinder b = adSizeInfo.listenerBinder;
        if (b != null) {
            int marker = DelayRenderingListenerStub.MARKER;
            IInterface ii = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
            if (ii instanceof DelayRenderingListener) {
                h = (DelayRenderingListener) ii;
            } else {
                h = new DelayRenderingListenerProxy(b);
            }
        }
        return h;
    }

    public final String adUnitId;

    public final formats.DelayOptions delayedRenderingInfo;
    public final formats.BannerOptions adSizeInfo;
    public final LoaderOptions adLoaderOptions;
    public final AdSizeParcel requestInfo;
    public final UserSettings userInfo;
    public final NativeOptionsParcel nativeOptions;
    public final ArrayList customTargets;
    public final ArrayList adCategories;
    public final AppSettings appInfo;
    public final shared.ValueHolder extras;

    public AdRequestParams(AdRequestParamsBuilder input) {
        requestInfo = input.adSize;
        adUnitId = input.adUnitId;
        videoOptions = input.videoOptions;

        AdRequestParcel adConfig = input.adRequest;
        // The request is rebuilt field by field instead of being shared. manualImpressions becomes
        // true when either the request or manualImpressionsOverride sets it, so false with an
        // override of true yields true. httpTimeout passes through g_2.B before use.
        adRequest = new AdRequestParcel(adConfig.versionCode, adConfig.birthday, adConfig.extras, adConfig.gender,
                adConfig.keywords, adConfig.isTestDevice,
                adConfig.childDirected,
                adConfig.manualImpressions || input.manualImpressionsOverride, adConfig.publisherId,
                adConfig.searchRequest, adConfig.location, adConfig.contentUrl,
                adConfig.networkExtras, adConfig.customTargeting, adConfig.categoryExclusions, adConfig.requestAgent,
                adConfig.requestPackage, adConfig.designedForFamilies, adConfig.adInfo, adConfig.underAgeOfConsent,
                adConfig.maxContentRating, adConfig.neighboringUrls,
                com.google.android.gms.ads.internal.util.g_2.B(adConfig.httpTimeout), adConfig.adString);

        // User settings come from the builder first, then from the builder's native options, and
        // are otherwise null.
        if (input.userSettings != null) {
            userInfo = input.userSettings;
        } else if (input.nativeOptions != null) {
            userInfo = input.nativeOptions.userSettings;
        } else {
            userInfo = null;
        }

        customTargets = input.customTargets;
        this.adCategories = input.adCategories;

        // native options are only kept (or defaulted) when custom targets are present
        if (customTargets != null) {
            // A missing native options object is replaced by one built from a default
            // OptionsBuilder.
            if (input.nativeOptions == null) {
                nativeOptions = new NativeOptionsParcel(
                        new formats.OptionsBuilder(new formats.OptionsBuilder())
                );
            } else {
                nativeOptions = input.nativeOptions;
            }
        } else {
            nativeOptions = null;
        }

        appInfo = input.appSettings;
        adFlags = input.adFlags;
        adSizeInfo = input.bannerOptions;
        delayedRenderingInfo = input.delayOptions;
        adLoaderOptions = input.loaderOptions;

        webViewConfig = input.webViewConfig;
        // Extras are wrapped in a new ValueHolder rather than stored as given.
        extras = new shared.ValueHolder(input.extras);
        isTestAd = input.isTestAd;
        signalsInfo = input.signals;
    }


    public final VideoOptionsParcel videoOptions;

    public final com.google.android.gms.internal.ads.q0_2 webViewConfig;

    public final int adFlags;

    public final boolean isTestAd;
    public final RequestSignals signalsInfo;
}
