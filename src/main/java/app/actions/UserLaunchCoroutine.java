/*
 * Coroutine body on the launch screen that tries to show the interstitial ad for the LL placement.
 * If the view model reports that no ad was shown, it moves straight on with goNext. The view model
 * makes that choice and is handed a LaunchAdCallback built on the same activity. invoke builds a
 * fresh instance, runs it at once and returns Unit.
 */
package app.actions;

import com.mirezo.dailytools.page.UserLaunchActivity;

import ads.AdPlacement;
import callbacks.LaunchAdCallback;
import app.ads.AdViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.UserLaunchActivity$viewInit$1$1$1", f = "UserLaunchActivity.kt", l = {}, m = "invokeSuspend")
public final class UserLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final UserLaunchActivity activity;

  @Override
  public Object invoke(Object obj, Object obj2) {
    UserLaunchCoroutine coroutine = new UserLaunchCoroutine(activity, (kotlin.coroutines.Continuation) obj2);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    coroutine.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.ResultKt.throwOnFailure(obj);
    AdViewModel viewModel = this.activity.getViewModel();
    UserLaunchActivity activity = this.activity;
    // When this returns true, goNext is not called here.
    boolean shown = viewModel.showInterstitialAd(activity, AdPlacement.LL, new LaunchAdCallback(activity));
    if (!shown) {
      // No ad was shown, so continue right away
      UserLaunchActivity.goNext(activity);
    }
    return kotlin.Unit.INSTANCE;
  }

  public UserLaunchCoroutine(UserLaunchActivity userLaunchActivity, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.activity = userLaunchActivity;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    return new UserLaunchCoroutine(activity, continuation);
  }
}
