package app.actions;

import com.mirezo.dailytools.page.UserLaunchActivity;

import ads.AdPlacement;
import callbacks.LaunchAdCallback;
import app.ads.AdViewModel;

@oa.e_2(c = "com.mirezo.dailytools.page.UserLaunchActivity$viewInit$1$1$1", f = "UserLaunchActivity.kt", l = {}, m = "invokeSuspend")
public final class UserLaunchCoroutine extends oa.g_2 implements ta.p_2 {
  public final UserLaunchActivity activity;

  @Override
  public Object f(Object obj, Object obj2) {
    UserLaunchCoroutine coroutine = new UserLaunchCoroutine(activity, (ma.g_2) obj2);
    ka.o_2 result = ka.o_2.a;
    coroutine.j(result);
    return result;
  }

  @Override
  public final Object j(Object obj) {
    androidx.appcompat.widget.v_2.i(obj);
    AdViewModel viewModel = this.activity.getViewModel();
    UserLaunchActivity activity = this.activity;
    // When an ad is shown, moving on is left to the LaunchAdCallback passed here. goNext below
    // runs only on a false result, so the two paths never both run from this method.
    boolean shown = viewModel.showInterstitialAd(activity, AdPlacement.LL, new LaunchAdCallback(activity));
    UserLaunchActivity launchActivity = this.activity;
    if (!shown) {
      // No ad was shown, so continue right away
      UserLaunchActivity.goNext(launchActivity);
    }
    return ka.o_2.a;
  }

  public UserLaunchCoroutine(UserLaunchActivity userLaunchActivity, ma.g_2 continuation) {
    super(2, continuation);
    this.activity = userLaunchActivity;
  }

  @Override
  public final ma.g_2 c(Object obj, ma.g_2 continuation) {
    return new UserLaunchCoroutine(activity, continuation);
  }
}
