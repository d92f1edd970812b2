// Stand-in for Firebase's analytics connector under the app copy's name (not served by any registry here): passes
// events to FirebaseAnalytics, which keeps them by name (the origin is not kept).
package connector;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder implements AnalyticsClient {
    private final FirebaseAnalytics analytics;

    public AnalyticsHolder(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // Firebase's own analytics connector logs the event under the given origin.
        analytics.logEvent(name, params);
    }
}
