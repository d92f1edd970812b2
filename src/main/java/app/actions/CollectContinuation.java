package app.actions;

@oa.e_2(c = "com.mirezo.dailytools.page.UserLaunchActivity$viewInit$1$invokeSuspend$$inlined$collect$1", f = "UserLaunchActivity.kt", l = 138, m = "emit")
public final class CollectContinuation extends oa.c_2 {
  public Object value;
  public int label;
  public final UserLaunchProgressCollector owner;

  public CollectContinuation(UserLaunchProgressCollector userLaunchProgressCollector, ma.g_2 continuation) {
    super(continuation);
    this.owner = userLaunchProgressCollector;
  }

  @Override
  public final Object j(Object obj) {
    this.value = obj;
    // Mark the continuation as resumed before re-entering emit
    this.label |= Integer.MIN_VALUE;
    return owner.a(null, this);
  }
}
