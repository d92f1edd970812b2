/*
 * Coroutine body that puts the home native ad into the main screen's ad holder. It takes an ad for
 * HOME_NA from the activity's view model and, if there is one, hands it with the holder to the
 * shared AdManager. invoke builds a fresh instance, runs its body right away and returns Unit.
 */
package app.actions;

import com.mirezo.dailytools.databinding.HomeActivityBinding;
import com.mirezo.dailytools.page.MainActivity;

import ads.AdManager;
import ads.AdPlacement;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.MainActivity$viewInit$4$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final MainActivity activity;
  public final HomeActivityBinding binding;

  @Override
  public Object invoke(Object obj, Object obj2) {
    MainAdCoroutine coroutine = new MainAdCoroutine(activity, binding, (kotlin.coroutines.Continuation) obj2);

    kotlin.Unit result = kotlin.Unit.INSTANCE;
    coroutine.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.ResultKt.throwOnFailure(obj);
    MainActivity activity = this.activity;
    // A null result skips the show call and leaves the holder as it was.
    com.google.android.gms.ads.nativead.NativeAd ad = activity.getViewModel().takeNativeAd(AdPlacement.HOME_NA);
    if (ad != null) {
      // AdCleanupLambda empties this same holder when it gets a HOME_NA request.
      AdManager.Companion.getInstance().showNativeAd(binding.mainAdHolder, ad, 0);
    }
    return kotlin.Unit.INSTANCE;
  }

  public MainAdCoroutine(MainActivity activity, HomeActivityBinding binding, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    return new MainAdCoroutine(activity, binding, continuation);
  }
}
