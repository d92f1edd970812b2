package app.actions;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.daily.clean.free.R;
import com.mirezo.dailytools.databinding.HomeActivityBinding;
import com.mirezo.dailytools.page.MainActivity;

import app.listeners.ActionClickListener;

@oa.e_2(c = "com.mirezo.dailytools.page.MainActivity$viewInit$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainAnimationCoroutine extends oa.g_2 implements ta.p_2 {
  public final MainActivity activity;

  @Override
  public Object f(Object obj, Object obj2) {
    MainAnimationCoroutine coroutine = new MainAnimationCoroutine(activity, (ma.g_2) obj2);
    ka.o_2 result = ka.o_2.a;
    coroutine.j(result);
    return result;
  }

  @Override
  public final Object j(Object obj) {
    androidx.appcompat.widget.v_2.i(obj);

    MainActivity activity = this.activity;
    int defaultIndex = MainActivity.DEFAULT_INDEX;
    ImageView animScan = ((HomeActivityBinding) activity.getViewBinding()).animScan;
    Animation scanAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rotate);
    // -1 equals Animation.INFINITE, so the scan icon keeps rotating until its animation is cleared
    // or replaced.
    scanAnimation.setRepeatCount(-1);
    animScan.startAnimation(scanAnimation);
    ImageView animPoint = ((HomeActivityBinding) activity.getViewBinding()).animPoint;
    Animation pointAnimation = AnimationUtils.loadAnimation(activity, R.anim.sca_in);
    // The listener is attached before startAnimation so it is in place when the animation starts.
    pointAnimation.setAnimationListener(new PointAnimationListener(activity));
    animPoint.startAnimation(pointAnimation);
    ((HomeActivityBinding) activity.getViewBinding()).realFunBtn.setOnClickListener(new ActionClickListener(activity));
    return ka.o_2.a;
  }

  public MainAnimationCoroutine(MainActivity activity, ma.g_2 completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final ma.g_2 c(Object obj, ma.g_2 completion) {
    return new MainAnimationCoroutine(activity, completion);
  }
}
