/*
 * Records visibility changes for an ad view into one shared state object. When deferred is true,
 * it then serializes that state to JSON and hands an update task to the executor.
 * onVisibilityChanged always refreshes the state before dispatchUpdate reads it, so the JSON
 * carries the newest event and timestamp.
 */
package app.activeview;

import android.os.SystemClock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import time.Clock;
import time.DefaultClock;

public final class ActiveViewListener implements VisibilityObserver {
    public boolean deferred = false;
    public com.google.android.gms.internal.ads.b2_2 adView = null;
    public final Executor executor;
    public final ActiveViewSerializer serializer;
    public final Clock clock;
    public boolean disabled = false;
    public final ActiveViewState state = new ActiveViewState();

    public ActiveViewListener(Executor executor, ActiveViewSerializer serializer, Clock clock) {
        this.executor = executor;
        this.serializer = serializer;
        this.clock = clock;
    }

    @Override // ads.VisibilityObserver
    public final void onVisibilityChanged(VisibilityEvent event) {
        // A disabled listener stores inactive whatever the event reports.
        this.state.active = this.disabled ? false : event.visible;
        ((DefaultClock) this.clock).getClass();
        // Milliseconds since boot, which do not jump when the wall clock is changed.
        this.state.timestamp = SystemClock.elapsedRealtime();
        this.state.event = event;
        if (this.deferred) {
            dispatchUpdate();
        }
    }

    public final void dispatchUpdate() {
        try {
            JSONObject json = this.serializer.toJson(this.state);
            // With no ad view attached, the JSON is still built but nothing is dispatched.
            if (this.adView != null) {
                this.executor.execute(new ActiveViewUpdateTask(this, json));
            }
        } catch (JSONException e) {
            support.AdLog.logError("Failed to call video active view js", e);
        }
    }
}
