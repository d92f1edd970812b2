// Stand-in for a Firebase library internal under the app copy's name (not served by any registry here): holds the
// FirebaseAnalytics instance that MultiTaskHandler.logEvent sends events to.
package events;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public final FirebaseAnalytics analytics;

    public AnalyticsHolder(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
