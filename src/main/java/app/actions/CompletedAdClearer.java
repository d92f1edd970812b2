package app.actions;

import android.view.View;

import app.adkit.AdRequestBox;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirezo.dailytools.base.BaseActivity;
import com.mirezo.dailytools.databinding.ActivityCompletedBinding;
import com.mirezo.dailytools.page.CompletedActivity;

/**
 * Empties the native ad container on the completion page when called. The AdRequestBox argument is
 * not otherwise read.
 */
public final class CompletedAdClearer extends ua.k_2 implements ta.l_2 {
    public final CompletedActivity activity;

    public CompletedAdClearer(CompletedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object h(Object obj) {
        f.f_2.e((AdRequestBox) obj, "it");
        // An empty container is left untouched, so calling this again after clearing does nothing.
        if (((ActivityCompletedBinding) activity.getViewBinding()).completeNativeContent.getChildCount() > 0) {
            BaseActivity activity = this.activity;
            // Release the shown native ad before clearing its holder.
            try {
                // Only the first child is checked. If it is not a NativeAdView, the container is
                // still emptied without a release call.
                View childAt = ((ActivityCompletedBinding) activity.getViewBinding()).completeNativeContent.getChildAt(0);
                NativeAdView nativeAdView = null;
                if (childAt instanceof NativeAdView) {
                    nativeAdView = (NativeAdView) childAt;
                }
                if (nativeAdView != null) {
                    nativeAdView.a();
                }
            } catch (Throwable th) {
                // Any Throwable from the release step is caught, so removeAllViews below still
                // runs.
                androidx.appcompat.widget.v_2.d(th);
            }
            ((ActivityCompletedBinding) this.activity.getViewBinding()).completeNativeContent.removeAllViews();
        }
        return ka.o_2.a;
    }
}
