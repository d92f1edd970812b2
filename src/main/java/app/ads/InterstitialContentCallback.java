/*
 * Follows one shown interstitial: showing raises ActivityTracker.pendingLaunch and counts a show
 * in AdHelper, a click tells the owner and counts a click, and closing or failing to show lowers
 * the flag, runs the caller's callback, tells the owner and may reset the placement.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdHelper;
import ads.AdPlacement;
import ads.AdRequestBox;

import app.lifecycle.ActivityTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class InterstitialContentCallback extends FullScreenContentCallback {
  public final AdViewModel owner;
  /**
   * Its placement picks the reset on close and is the placement counted as shown.
   */
  public final AdRequestBox request; // Config da requisi√ß√£o
  /**
   * Clicks are counted under this value, which can differ from request.placement.
   */
  public final AdPlacement partType;
  public final Function0 callback;

  public InterstitialContentCallback(
      AdViewModel owner,
      AdRequestBox request,
      AdPlacement partType,
      Function0 callback) {
    this.owner = owner;
    this.request = request;
    this.partType = partType;
    this.callback = callback;
  }

  @Override
  public void onAdClicked() {
    this.owner.onAdClicked(this.request);
    // A click marks the placement held in this task's partType field.
    AdHelper.markClicked(this.partType);
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    // pendingLaunch is true from onAdShown until dismissal.
    ActivityTracker.pendingLaunch = false;
    // The callback runs before the view model is told of the state change and before any reset.
    this.callback.invoke();
    this.owner.onAdStateChanged(this.request);
    // The reset depends on the request's placement. Only PART_ENTER, PART_BACK and PARTA are
    // reset; other placements are left as they are.
    if (this.request.placement == AdPlacement.PART_ENTER) {
      this.owner.resetAd(AdPlacement.PART_ENTER);
    } else if (this.request.placement == AdPlacement.PART_BACK) {
      this.owner.resetAd(AdPlacement.PART_BACK);
    } else if (this.request.placement == AdPlacement.PARTA) {
      this.owner.resetAd(AdPlacement.PARTA);
    }
  }

  // An ad that fails to show ends like a dismissed one: the callback runs and the placement resets.
  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    // No show is counted on this path, and pendingLaunch is set false even if it was never set
    // true.
    onAdDismissedFullScreenContent();
  }

  @Override
  public void onAdShowedFullScreenContent() {
    ActivityTracker.pendingLaunch = true;
    AdViewModel viewModel = this.owner;
    AdRequestBox requestBox = this.request;
    Objects.requireNonNull(viewModel);
    Intrinsics.checkNotNullParameter(requestBox, "requestBox");
    // Showing marks the request's placement, not the partType field used on click.
    AdHelper.markShown(this.request.placement);
  }
}
