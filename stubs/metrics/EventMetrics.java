// Stand-in for Firebase datatransport's client metrics under the app copy's name (not served by any registry
// here): the dropped-event counts per log source and reason.
package metrics;

import java.util.Map;

public final class EventMetrics {
    public final Map<String, Map<LogEventReason, Long>> droppedCounts;

    public EventMetrics(Map<String, Map<LogEventReason, Long>> droppedCounts) {
        this.droppedCounts = droppedCounts;
    }
}
