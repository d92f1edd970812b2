/*
 * Coroutine body that starts the main screen's animations and wires its main button. It spins the
 * scan icon with the rotate animation, plays the sca_in animation on the point image with a
 * PointAnimationListener attached, and sets an ActionClickListener on the real function button.
 * invoke makes a fresh instance, runs the body at once and returns Unit.
 */
package app.actions;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.daily.clean.free.R;
import com.mirezo.dailytools.page.MainActivity;

import app.listeners.ActionClickListener;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.MainActivity$viewInit$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainAnimationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final MainActivity activity;

  @Override
  public Object invoke(Object obj, Object obj2) {
    MainAnimationCoroutine coroutine = new MainAnimationCoroutine(activity, (kotlin.coroutines.Continuation) obj2);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    coroutine.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.ResultKt.throwOnFailure(obj);

    MainActivity activity = this.activity;
    ImageView animScan = activity.getViewBinding().animScan;
    // Each call loads a new Animation from resources, so the repeat count set below changes only
    // this instance.
    Animation scanAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rotate);
    // The scan icon keeps rotating until its animation is cleared
    // or replaced.
    scanAnimation.setRepeatCount(Animation.INFINITE);
    animScan.startAnimation(scanAnimation);
    ImageView animPoint = activity.getViewBinding().animPoint;
    Animation pointAnimation = AnimationUtils.loadAnimation(activity, R.anim.sca_in);
    // The listener is attached before the start call, so it is in place for the animation's start
    // and end events.
    pointAnimation.setAnimationListener(new PointAnimationListener(activity));
    animPoint.startAnimation(pointAnimation);
    // The click listener is set after the animations start, and it replaces any listener set
    // earlier on that button.
    activity.getViewBinding().realFunBtn.setOnClickListener(new ActionClickListener(activity));
    return kotlin.Unit.INSTANCE;
  }

  public MainAnimationCoroutine(MainActivity activity, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.activity = activity;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
    return new MainAnimationCoroutine(activity, completion);
  }
}
