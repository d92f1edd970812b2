package app.actions;

import com.mirezo.dailytools.databinding.HomeActivityBinding;
import com.mirezo.dailytools.page.MainActivity;

import ads.AdManager;
import ads.AdPlacement;

@oa.e_2(c = "com.mirezo.dailytools.page.MainActivity$viewInit$4$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainAdCoroutine extends oa.g_2 implements ta.p_2 {
  public final MainActivity activity;
  public final HomeActivityBinding binding;

  @Override
  public Object f(Object obj, Object obj2) {
    MainAdCoroutine coroutine = new MainAdCoroutine(activity, binding, (ma.g_2) obj2);

    ka.o_2 result = ka.o_2.a;
    coroutine.j(result);
    return result;
  }

  @Override
  public final Object j(Object obj) {
    androidx.appcompat.widget.v_2.i(obj);
    MainActivity activity = this.activity;
    int defaultIndex = MainActivity.DEFAULT_INDEX;
    // A null ad means none is ready for HOME_NA; the holder is then left untouched.
    n5.b_2 ad = activity.getViewModel().getNativeAd(AdPlacement.HOME_NA);
    if (ad != null) {
      AdManager.Companion.getInstance().showNativeAd(binding.mainAdHolder, ad, 0);
    }
    return ka.o_2.a;
  }

  public MainAdCoroutine(MainActivity activity, HomeActivityBinding binding, ma.g_2 continuation) {
    super(2, continuation);
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final ma.g_2 c(Object obj, ma.g_2 continuation) {
    return new MainAdCoroutine(activity, binding, continuation);
  }
}
