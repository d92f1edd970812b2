/*
 * Callback that receives an analytics event's name and its parameter bundle.
 */
package analytics.events;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String name, Bundle params);
}
