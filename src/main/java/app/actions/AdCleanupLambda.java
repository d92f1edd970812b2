package app.actions;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mirezo.dailytools.databinding.HomeActivityBinding;

import ads.AdPlacement;
import ads.AdRequestBox;

/**
 * Clears the home ad holder when a HOME_NA request result arrives.
 */
public final class AdCleanupLambda extends ua.k_2 implements ta.l_2 {
  public final HomeActivityBinding binding;

  @Override
  public Object h(Object obj) {
    AdRequestBox it = (AdRequestBox) obj;
    f.f_2.e(it, "it");
    // Only HOME_NA results touch the holder; other placements pass through unchanged.
    if (it.placement == AdPlacement.HOME_NA) {
      if (this.binding.mainAdHolder.getChildCount() > 0) {
        HomeActivityBinding holderBinding = this.binding;
        try {
          View child = holderBinding.mainAdHolder.getChildAt(0);
          View adView = null;

          // Only a NativeAdView in the first slot is destroyed. Any Throwable from that is caught,
          // so removeAllViews below still runs.
          if ((child instanceof NativeAdView)) {
            adView = child;
          }
          if (adView != null && child != null) {
            ((NativeAdView) adView).destroy();
          }
        } catch (Throwable error) {
          androidx.appcompat.widget.v_2.d(error);
        }

        this.binding.mainAdHolder.removeAllViews();
      }
    }
    return ka.o_2.a;
  }

  public AdCleanupLambda(HomeActivityBinding homeActivityBinding) {
    super(1);
    this.binding = homeActivityBinding;
  }
}
