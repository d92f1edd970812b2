/*
 * Coroutine body for the app-manager scan screen that moves on to ManagerActivity, either through
 * an interstitial ad for placement PARTA or directly. invoke binds a fresh instance to the
 * continuation and runs it at once; create only binds it. Nothing here suspends.
 */
package app.actions;

import com.mirezo.dailytools.page.ManagerActivity;
import com.mirezo.dailytools.page.ManagerScanActivity;

import ads.AdPlacement;
import app.service.ScanResultCallback;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.ManagerScanActivity$viewInit$2$1", f = "ManagerScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFlowCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ManagerScanActivity activity;

    public ScanFlowCoroutine(ManagerScanActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ScanFlowCoroutine scanFlowCoroutine = new ScanFlowCoroutine(activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        scanFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume; a normal start carries Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ManagerScanActivity managerScanActivity = this.activity;
        // Go straight to the manager when no interstitial is shown.
        if (!managerScanActivity.getViewModel().showInterstitialAd(this.activity, AdPlacement.PARTA, new ScanResultCallback(this.activity))) {
            // Reached only when showInterstitialAd returns false; when it returns true, the next
            // step is left to the ScanResultCallback passed in.
            managerScanActivity.launchActivity(ManagerActivity.class);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScanFlowCoroutine(activity, continuation);
    }
}
