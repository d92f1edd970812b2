// Stand-in for Firebase's analytics connector interface under the app copy's name (not served by any registry
// here): logs an event on behalf of another SDK, named by its origin (e.g. "clx").
package connector;

import android.os.Bundle;

public interface AnalyticsClient {
    void logEvent(String origin, String name, Bundle params);
}
