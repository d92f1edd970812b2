/*
 * Resume state for a suspended emit call on UserLaunchProgressCollector. It keeps the resumed
 * result and a label, and on resumption calls the owner's emit again with itself.
 */
package app.actions;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.UserLaunchActivity$viewInit$1$invokeSuspend$$inlined$collect$1", f = "UserLaunchActivity.kt", l = 138, m = "emit")
public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object value;
  public int label;
  public final UserLaunchProgressCollector owner;

  public CollectContinuation(UserLaunchProgressCollector userLaunchProgressCollector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = userLaunchProgressCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    // Mark the continuation as resumed before re-entering emit
    this.label |= Integer.MIN_VALUE;
    // The Integer argument is null; emit receives this same object, which carries the value stored
    // above.
    return owner.emit((Integer) null, this);
  }
}
