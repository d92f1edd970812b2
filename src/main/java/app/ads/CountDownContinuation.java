/*
 * Holds the suspended state of AdViewModel.countDown: the public fields carry its locals across a
 * suspension, and invokeSuspend stores the resumed value and calls countDown again with this
 * object as its continuation.
 */
package app.ads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mirezo.dailytools.base.BaseViewModel", f = "BaseViewModel.kt", l = {117}, m = "countDown")
public final class CountDownContinuation extends ContinuationImpl {
  public CountDownContinuation(AdViewModel vm, Continuation cont) {
      super(cont); // Chama o construtor da base
      this.owner = vm;
  }

  public final AdViewModel owner;
  public int coroutineLabel;
  public Object result;
  public Object delayTask;
  public Object snapshot;
  public Object currentValue;
  public int remainingSeconds;
  public long remainingMillis;
  public Object step;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj; // Salva o resultado
    // OR keeps the step number in the lower bits and adds the sign-bit mark alongside it.
    this.coroutineLabel |= Integer.MIN_VALUE; // Marca o bit 31 do label
    Object o = AdViewModel.countDown(owner, null, false, null, null, 0, 0L, this);
    return o;
  }
}
