package app.actions;

import com.mirezo.dailytools.page.MainActivity;

/**
 * Invoking this opens the app scan on the MainActivity given at construction.
 */
public final class MainActivityRefreshLambda extends ua.k_2 implements ta.a_2 {
  public final MainActivity activity;

  @Override
  public Object b() {
    int i = MainActivity.DEFAULT_INDEX;
    activity.openAppScan();
    return ka.o_2.a;
  }

  public MainActivityRefreshLambda(MainActivity activity) {
    super(0);
    this.activity = activity;
  }
}
