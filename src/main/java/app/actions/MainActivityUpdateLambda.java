package app.actions;

import com.mirezo.dailytools.page.MainActivity;

/**
 * Invoking this opens the app scan on the MainActivity given at construction.
 */
public final class MainActivityUpdateLambda extends ua.k_2 implements ta.a_2 {
  public final MainActivity activity;

  public MainActivityUpdateLambda(MainActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object b() {
    int i = MainActivity.DEFAULT_INDEX;
    activity.openAppScan();
    return ka.o_2.a;
  }
}
