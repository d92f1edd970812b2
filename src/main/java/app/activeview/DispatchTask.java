/*
 * Runnable that carries one of several deferred calls, picked by kind, with two untyped payload
 * fields whose meaning depends on that kind. Each constructor fixes kind and fills first and
 * second; run casts them back and makes the matching call, such as loading HTML into a view,
 * dispatching a named event with a map, delivering to a remote callback or completing a future.
 * The casts in run must match what the constructor stored, so each kind and its payload types stay
 * paired.
 */
package app.activeview;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.g_2;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.q7_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.y1_2;

import java.util.Map;

import adinfo.AdInfo;
import adutil.AdLogger;
import runtime.AdRuntime;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; kind 11, and any value without its own case, goes to the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(androidx.appcompat.widget.s0_2 owner, String message) {
        this.kind = 7;
        this.first = owner;
        this.second = message;
    }

    @Override
    public final void run() {
        int x;
        switch (this.kind) {
            case 0:
                g_2 counter = (g_2) this.first;
                CountListener listener = (CountListener) this.second;
                // The count is read while holding the lock on counter.w, but the listener is
                // called only after the lock is released.
                synchronized (counter.w) {
                    x = counter.x;
                }
                listener.onCount(x);
                return;
            case 1:
                break;
            case 2:
                ((r0_2) this.first).u.loadData((String) this.second, "text/html", "UTF-8");
                return;
            case 3:
                // A RemoteException from delivery is logged as a warning and swallowed, so run
                // returns normally.
                try {
                    ((RemoteCallback) ((RemoteHolder) this.second).remote).deliver(com.google.android.gms.internal.ads.f_2.a((AdInfo) this.first));
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", (Throwable) e);
                    return;
                }
            case 4:
               Map rdm = (Map) this.second;
               int i = y1_2.Q;
               ((AdWebView) this.first).dispatchEvent("onGcacheInfoEvent", rdm);
               return;
            case 5:
                e2_2 genuine = (e2_2) this.first;
                Map map = (Map) this.second;
                genuine.u.dispatchEvent("pubVideoCmd", map);
                return;
            case 6:
                try {
                    ((EventObserver) this.first).dispatch(this.second);
                } catch (Throwable throwable) {
                    AdRuntime.instance.appState.reportException(throwable, "EventEmitter.notify");
                    AdLogger.error("Event emitter exception.", throwable);
                }
                return;
            case 7:
                MessageReceiver receiver = (MessageReceiver) ((androidx.appcompat.widget.s0_2) this.first).w;
                int i2 = DeviceInfo.apiLevel;
                receiver.receive((String) this.second);
                return;
            case 8:
                com.google.android.gms.internal.ads.t1_2 future = (com.google.android.gms.internal.ads.t1_2) this.second;
                com.google.android.gms.ads.internal.util.f_2 settings = (com.google.android.gms.ads.internal.util.f_2) AdRuntime.instance.appState.getSettings();
                // The future is completed with this string when it is non-empty; when it is null
                // or empty, the future is failed with a plain Exception instead.
                String str = settings.q().e;
                if (!TextUtils.isEmpty(str)) {
                    future.c(str);
                    return;
                } else {
                    future.d(new Exception());
                    return;
                }
            case 9:
                ((com.google.android.gms.internal.ads.q4_2) ((b1_2) this.first).x).e.reportError((AdErrorInfo) this.second);
                return;

            case 10:
                // The argument order matches the kind 10 constructor, which stores the target in
                // second and the request in first.
                q7_2.A((q7_2) this.second, (n6_2) this.first);
                return;
            default:
                // Reached by kind 11 and by any other kind without its own case; the casts assume
                // the payload stored by the kind 11 constructor.
                ResultHandler handler = (ResultHandler) ((androidx.lifecycle.n0_2) this.first).w;
                int a = DeviceInfo.apiLevel;
                handler.handle((ResultData) this.second);
        }
    }

        public DispatchTask(AdWebView webView, Map map) {
            this.kind = 4;
            this.first = webView;
            this.second = map;
        }

        public DispatchTask(e2_2 source, Map map) {
            this.kind = 5;
            this.first = source;
            this.second = map;
        }

        public DispatchTask(q7_2 target, n6_2 request) {
            this.kind = 10;
            this.second = target;
            this.first = request;
        }

        public DispatchTask(g_2 counter, CountListener listener) {
            this.kind = 0;
            this.first = counter;
            this.second = listener;
        }

        public DispatchTask(AdLoader loader, com.google.android.gms.internal.ads.t1_2 future) {
            this.kind = 8;
            this.first = loader;
            this.second = future;
        }

        public DispatchTask(b1_2 source, AdErrorInfo error) {
            this.kind = 9;
            this.first = source;
            this.second = error;
        }

        public DispatchTask(androidx.lifecycle.n0_2 owner, String message) {
            this.kind = 1;
            this.second = owner;
            this.first = message;
        }

        public DispatchTask(androidx.lifecycle.n0_2 owner, ResultData data) {
            this.kind = 11;
            this.first = owner;
            this.second = data;
        }

        public DispatchTask(EventObserver observer, Object event) {
            this.kind = 6;
            this.first = observer;
            this.second = event;
        }

        public DispatchTask(r0_2 view, String html) {
            this.kind = 2;
            this.first = view;
            this.second = html;
        }
}
