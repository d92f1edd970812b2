package app.actions;

import com.mirezo.dailytools.page.ManagerActivity;
import com.mirezo.dailytools.page.ManagerScanActivity;

import app.adkit.AdPlacement;
import app.service.ScanResultCallback;

/**
 * Runs once the manager scan finishes and tries the PARTA interstitial before moving on.
 */
@oa.e_2(c = "com.mirezo.dailytools.page.ManagerScanActivity$viewInit$2$1", f = "ManagerScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanFlowCoroutine extends oa.g_2 implements ta.p_2 {
    public final ManagerScanActivity activity;

    public ScanFlowCoroutine(ManagerScanActivity activity, ma.g_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        cb.g0_2 coroutineScope = (cb.g0_2) obj;
        ma.g_2 continuation = (ma.g_2) obj2;
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // the unit value.
        ScanFlowCoroutine scanFlowCoroutine = new ScanFlowCoroutine(activity, continuation);
        ka.o_2 unit = ka.o_2.a;
        scanFlowCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        androidx.appcompat.widget.v_2.i(obj);
        ManagerScanActivity managerScanActivity = this.activity;
        final int i = ManagerScanActivity.DEFAULT_INDEX;
        // Go straight to the manager when no interstitial is shown.
        if (!managerScanActivity.getViewModel().showInterstitialAd(this.activity, AdPlacement.PARTA, new ScanResultCallback(this.activity))) {
            managerScanActivity.launchActivity(ManagerActivity.class);
        }
        return ka.o_2.a;
    }

    @Override
    public final ma.g_2 c(Object obj, ma.g_2 continuation) {
        return new ScanFlowCoroutine(activity, continuation);
    }
}
