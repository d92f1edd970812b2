package looper;

import android.os.Handler;

import ka.UnitValue;

import ta.SingleArgFunction;

import ua.ArityLambda;

/**
 * Removes pending posts of callback from the handler when invoked. The Throwable argument is cast
 * but never used, so null is accepted.
 */
public final class CallbackCancelAction extends ArityLambda implements SingleArgFunction {
    public final HandlerDispatcher host;
    public final Runnable callback;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Handler handler = this.host.handler;
        Runnable runnable = this.callback;
        handler.removeCallbacks(runnable);
        return UnitValue.INSTANCE;
    }

    public CallbackCancelAction(HandlerDispatcher dispatcher, Runnable runnable) {
        // Arity 1 matches invoke taking a single argument.
        super(1);
        this.host = dispatcher;
        this.callback = runnable;
    }
}
