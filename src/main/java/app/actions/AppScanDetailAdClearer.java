/*
 * Callback that takes an AdRequestBox and empties the scan-detail screen's ad holder. If the
 * holder shows a NativeAdView, that view is destroyed first so its ad resources are released
 * before the view leaves the layout.
 */
package app.actions;

import android.view.View;

import ads.AdRequestBox;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirezo.dailytools.page.AppScanDetailActivity;

public final class AppScanDetailAdClearer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AppScanDetailActivity activity;

    public AppScanDetailAdClearer(AppScanDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be non-null but is otherwise unused; only the activity's holder is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AdRequestBox) obj, "it");
        // An empty holder is left alone, so a second call does nothing.
        if (activity.getViewBinding().cleanAdHolder.getChildCount() > 0) {
            // Release the shown native ad before clearing its holder.
            try {
                View childAt = activity.getViewBinding().cleanAdHolder.getChildAt(0);
                NativeAdView nativeAdView = null;
                // Only the first child is checked, and only a NativeAdView is destroyed; any other
                // view is just removed.
                if (childAt instanceof NativeAdView) {
                    nativeAdView = (NativeAdView) childAt;
                }
                if (nativeAdView != null) {
                    nativeAdView.destroy();
                }
            } catch (Throwable th) {
                // A failure while destroying is wrapped and dropped, so removeAllViews below still
                // runs.
                kotlin.ResultKt.createFailure(th);
            }
            this.activity.getViewBinding().cleanAdHolder.removeAllViews();
        }
        return kotlin.Unit.INSTANCE;
    }
}
