/*
 * Clears the home native ad out of the main ad holder when invoked with an AdRequestBox whose
 * placement is HOME_NA. Boxes for any other placement are ignored. If the holder's first child is
 * a NativeAdView it is destroyed, and then the holder is emptied. The function always returns
 * Unit.
 */
package app.actions;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirezo.dailytools.databinding.HomeActivityBinding;

import ads.AdPlacement;
import ads.AdRequestBox;

public final class AdCleanupLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final HomeActivityBinding binding;

  @Override
  public Object invoke(Object obj) {
    AdRequestBox it = (AdRequestBox) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    if (it.placement == AdPlacement.HOME_NA) {
      // An empty holder skips both the destroy and the removeAllViews call.
      if (this.binding.mainAdHolder.getChildCount() > 0) {
        // Any throw from the lookup or the destroy is caught and dropped, so the holder below is
        // still cleared.
        try {
          View child = this.binding.mainAdHolder.getChildAt(0);
          View adView = null;

          if ((child instanceof NativeAdView)) {
            adView = child;
          }
          if (adView != null && child != null) {
            ((NativeAdView) adView).destroy();
          }
        } catch (Throwable error) {
          kotlin.ResultKt.createFailure(error);
        }

        this.binding.mainAdHolder.removeAllViews();
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  public AdCleanupLambda(HomeActivityBinding homeActivityBinding) {
    super(1);
    this.binding = homeActivityBinding;
  }
}
