package app.actions;

@oa.e_2(c = "com.mirezo.dailytools.page.MainActivity$viewInit$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainViewInitCoroutine extends oa.g_2 implements ta.p_2 {
  public Object scope;

  @Override
  public Object f(Object obj, Object obj2) {
    MainViewInitCoroutine coroutine = new MainViewInitCoroutine((ma.g_2) obj2);
    // scope must be set before j runs, because j launches the child coroutine in it.
    coroutine.scope = (cb.g0_2) obj;
    ka.o_2 result = ka.o_2.a;
    coroutine.j(result);
    return result;
  }

  @Override
  public final Object j(Object obj) {
    androidx.appcompat.widget.v_2.i(obj);
    f.g_2.c((cb.g0_2) scope, null, 0, new BollTextUpdateCoroutine(null), 3, null);
    return ka.o_2.a;
  }

  public MainViewInitCoroutine(ma.g_2 completion) {
    super(2, completion);
  }

  @Override
  public final ma.g_2 c(Object obj, ma.g_2 completion) {
    // The object is kept unchecked as scope; the cast to cb.g0_2 happens only in j.
    MainViewInitCoroutine coroutine = new MainViewInitCoroutine(completion);
    coroutine.scope = obj;
    return coroutine;
  }
}
