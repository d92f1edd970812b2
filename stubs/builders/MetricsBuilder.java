// Stand-in for Firebase datatransport's metrics builder under the app copy's name (not served by any registry
// here): an EventMetrics holding an unmodifiable copy of the counts; the int is the expected number of log sources.
package builders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import metrics.EventMetrics;
import metrics.LogEventReason;

public final class MetricsBuilder {
    private final int expectedSources;

    public MetricsBuilder(int expectedSources) {
        this.expectedSources = expectedSources;
    }

    public EventMetrics build(Map<String, Map<LogEventReason, Long>> counts) {
        Map<String, Map<LogEventReason, Long>> copy = new HashMap<>(Math.max(expectedSources, counts.size()));
        for (Map.Entry<String, Map<LogEventReason, Long>> entry : counts.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableMap(entry.getValue()));
        }
        return new EventMetrics(Collections.unmodifiableMap(copy));
    }
}
