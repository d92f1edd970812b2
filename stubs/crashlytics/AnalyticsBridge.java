// Stand-in for Crashlytics' analytics dependency holder under the app copy's name (not served by any registry
// here): the analytics connector CrashlyticsAnalyticsListener logs through.
package crashlytics;

import connector.AnalyticsHolder;

public final class AnalyticsBridge {
    public final AnalyticsHolder connector;

    public AnalyticsBridge(AnalyticsHolder connector) {
        this.connector = connector;
    }
}
