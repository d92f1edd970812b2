/*
 * Sink that records an analytics event by name with its parameters.
 */
package analytics.events;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
