/*
 * Binder interface for an ad loading service. A caller passes a wrapped object, request or size
 * parcels, an ad unit id and a listener or callback to one of several load methods. Lifecycle
 * methods act on the loaded ad, and getters expose its state, helper loaders and extras bundles.
 * Most methods declare RemoteException, so callers crossing the binder must handle it.
 * loadNativeAds, destroyView, setImmersiveMode and the getters do not declare it.
 */
package app.activeview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdLoaderService extends IInterface {
    /**
     * The data string travels alongside the request as a separate argument, and the
     * MediationListener is the last parameter.
     */
    void loadNativeAd(dynamic.ObjectWrapper wrapper, AdRequestParcel request, String adUnitId, String data, MediationListener listener) throws RemoteException;

    /**
     * Takes the same inputs as loadNativeAd plus native options and a raw mapper list whose
     * element type the signature leaves open.
     */
    void loadNativeAdWithMappers(dynamic.ObjectWrapper wrapper, AdRequestParcel request, String adUnitId, String data, MediationListener listener, NativeOptionsParcel options, List mappers) throws RemoteException;

    void loadBanner(dynamic.ObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel adRequest, String adUnitId, MediationListener listener) throws RemoteException;

    /**
     * Unlike the other load methods, this one takes a RewardedListener and puts the data string
     * last.
     */
    void loadAppOpenAd(dynamic.ObjectWrapper wrapper, AdRequestParcel request, String adUnitId, RewardedListener listener, String data) throws RemoteException;

    void loadRewardedAdWithAd(dynamic.ObjectWrapper wrapper, AdRequestParcel request, String adUnitId, MediationListener listener) throws RemoteException;

    void loadRewardedAdFromBundle(dynamic.ObjectWrapper wrapper, AdRequestParcel request, String adUnitId, MediationListener listener) throws RemoteException;

    void loadInterstitial(dynamic.ObjectWrapper wrapper, AdRequestParcel request, String adUnitId, MediationListener listener) throws RemoteException;

    void loadBannerWithData(dynamic.ObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel request, String adUnitId, String data, MediationListener listener) throws RemoteException;

    void loadInterscrollerAd(dynamic.ObjectWrapper wrapper, AdSizeParcel adSize, AdRequestParcel request, String adUnitId, String data, MediationListener listener) throws RemoteException;

    /**
     * Takes a raw list of ad unit ids and no request parcel, and declares no RemoteException,
     * unlike the single-ad loaders.
     */
    void loadNativeAds(dynamic.ObjectWrapper wrapper, RewardedListener listener, List adUnitIds);

    void destroyView(dynamic.ObjectWrapper adView);

    /**
     * Reports through an AdapterInitCallback rather than a mediation listener, and unlike
     * loadNativeAds it declares RemoteException.
     */
    void loadRewardedAdsList(dynamic.ObjectWrapper wrapper, AdapterInitCallback callback, List adUnitIds) throws RemoteException;

    AdapterCreator getAdapterCreator();
    BannerLoader getBannerLoader();
    InterstitialLoader getInterstitialLoader();
    PlaybackController getPlaybackController();
    NativeLoader getNativeLoader();
    Bundle getAdMetadataBundle();
    Bundle getRewardedBundle();
    boolean isInitialized();

    void initialize() throws RemoteException;
    void destroyAdView(dynamic.ObjectWrapper wrapper) throws RemoteException;

    dynamic.ObjectWrapper getWrappedContext() throws RemoteException;

    void release() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setImmersiveMode(boolean immersive);

    boolean isLoading() throws RemoteException;

    void showAd(dynamic.ObjectWrapper wrapper) throws RemoteException;

    void stopAd() throws RemoteException;

    void fetchAdConfig(AdRequestParcel adRequest, String adConfig) throws RemoteException;

    AdapterInfo getAdapterInfo();
    Bundle getAdInfoExtras();
    com.google.android.gms.internal.ads.x0_2 getVideoController();
    com.google.android.gms.internal.ads.x0_2 getSecondaryMediaContent();
    void setAppEvent(AdRequestParcel request, String name, String data) throws RemoteException;
}
