package looper;

import android.os.Handler;

import cb.Disposable;

/**
 * Disposing removes every pending post of callback from the dispatcher's handler. Calling it again
 * removes nothing more.
 */
public final class CallbackCanceller implements Disposable {
    public final HandlerDispatcher host;
    public final Runnable callback;

    public CallbackCanceller(HandlerDispatcher dispatcher, Runnable runnable) {
        this.host = dispatcher;
        this.callback = runnable;
    }

    @Override
    public void dispose() {
        Handler handler = this.host.handler;
        Runnable runnable = this.callback;
        handler.removeCallbacks(runnable);
    }
}
