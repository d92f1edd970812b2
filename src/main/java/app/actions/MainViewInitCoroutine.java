package app.actions;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.MainActivity$viewInit$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainViewInitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public Object scope;

  @Override
  public Object invoke(Object obj, Object obj2) {
    MainViewInitCoroutine coroutine = new MainViewInitCoroutine((kotlin.coroutines.Continuation) obj2);
    // scope must be set before invokeSuspend runs, because it launches the child coroutine in it.
    coroutine.scope = (kotlinx.coroutines.CoroutineScope) obj;
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    coroutine.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.ResultKt.throwOnFailure(obj);
    kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> BollTextUpdateCoroutineKt.refreshBallText(s, c));
    return kotlin.Unit.INSTANCE;
  }

  public MainViewInitCoroutine(kotlin.coroutines.Continuation completion) {
    super(2, completion);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
    // The object is kept unchecked as scope; the cast to kotlinx.coroutines.CoroutineScope happens only in invokeSuspend.
    MainViewInitCoroutine coroutine = new MainViewInitCoroutine(completion);
    coroutine.scope = obj;
    return coroutine;
  }
}
