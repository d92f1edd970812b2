/*
 * A zero-argument Kotlin function object usable from Java; each invoke calls openAppScan on the
 * stored activity and returns Unit.
 */
package app.actions;

import com.mirezo.dailytools.page.MainActivity;

/**
 * Invoking this opens the app scan on the MainActivity given at construction.
 */
public final class OpenAppScanLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final MainActivity activity;

  public OpenAppScanLambda(MainActivity activity) {
    // super(0) gives the lambda an arity of zero.
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    activity.openAppScan();
    return kotlin.Unit.INSTANCE;
  }
}
