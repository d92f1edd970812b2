// Stand-in for a Firebase datatransport internal under the app copy's name (not served by any registry here): reads
// rows (log_source, reason, events_dropped_count) into the map (log source -> reason -> count) and builds the
// metrics from it. Rows with an unknown reason are skipped.
package store;

import android.database.Cursor;

import java.util.EnumMap;
import java.util.Map;

import builders.MetricsBuilder;
import functions.Transformer;
import metrics.LogEventReason;

public final class DroppedEventsCollector implements Transformer {
    private final Map<String, Map<LogEventReason, Long>> counts;
    private final MetricsBuilder builder;

    /** The store is not needed to read the rows. */
    public DroppedEventsCollector(LogEventStore store, Map<String, Map<LogEventReason, Long>> counts, MetricsBuilder builder) {
        this.counts = counts;
        this.builder = builder;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        LogEventReason[] reasons = LogEventReason.values();
        while (cursor.moveToNext()) {
            int reason = cursor.getInt(1);
            if (reason < 0 || reason >= reasons.length) {
                continue;
            }
            counts.computeIfAbsent(cursor.getString(0), source -> new EnumMap<>(LogEventReason.class))
                    .put(reasons[reason], cursor.getLong(2));
        }
        return builder.build(counts);
    }
}
