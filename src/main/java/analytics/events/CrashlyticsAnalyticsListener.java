/*
 * Sends analytics events through the bridge, then blocks the caller until this same object, acting
 * as the event listener, sees a matching callback or 500 ms pass. logEvent arms a one-shot latch
 * in the shared field, fires the event and waits. onEvent is called as events come back and
 * releases that latch when an "_ae" event arrives. The lock makes calls to logEvent run one at a
 * time, so each wait owns the latch it created.
 */
package analytics.events;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import crashlytics.AnalyticsBridge;
import logging.Logger;

public class CrashlyticsAnalyticsListener implements AnalyticsEventListener, AnalyticsEventLogger {
    public final AnalyticsBridge analytics;
    public final Object lock = new Object();
    public CountDownLatch latch;

    /**
     * The timeout and its unit are not stored; the wait in logEvent is fixed at 500 ms.
     */
    public CrashlyticsAnalyticsListener(AnalyticsBridge analyticsBridge, int timeout, TimeUnit timeUnit) {
        this.analytics = analyticsBridge;
    }

    @Override // analytics.events.AnalyticsEventLogger
    public void logEvent(String name, Bundle bundle) {
        synchronized (this.lock) {
            Logger.DEFAULT_LOGGER.d("Logging event " + name + " to Firebase Analytics with params " + bundle);
            // Armed before the event is sent, so a callback that arrives while the bridge call is
            // still running counts down this latch instead of finding null.
            this.latch = new CountDownLatch(1);
            this.analytics.connector.logEvent("clx", name, bundle);
            Logger.DEFAULT_LOGGER.d("Awaiting app exception callback from Analytics...");
            try {
                if (this.latch.await(500, TimeUnit.MILLISECONDS)) {
                    Logger.DEFAULT_LOGGER.d("App exception callback received from Analytics listener.");
                } else {
                    Logger.DEFAULT_LOGGER.e("Timeout exceeded while awaiting app exception callback from Analytics listener.");
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared so that "_ae" events arriving after the wait has ended are ignored by
            // onEvent.
            this.latch = null;
        }
    }

    @Override // analytics.events.AnalyticsEventListener
    public void onEvent(String name, Bundle bundle) {
        CountDownLatch countDownLatch = this.latch;
        // Null means no logEvent call is waiting, so the event is dropped.
        if (countDownLatch == null) {
            return;
        }
        if ("_ae".equals(name)) {
            countDownLatch.countDown();
        }
    }
}
