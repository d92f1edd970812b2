// Stand-in for Firebase datatransport's SQLite event store under the app copy's name (not served by any registry
// here): counts dropped events per log source and reason in the table log_event_dropped of the given database.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import functions.Transformer;
import metrics.LogEventReason;

public final class LogEventStore {
    private final SQLiteDatabase database;

    public LogEventStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Counts one dropped event; the event's own id is not kept by this store. */
    public void markDropped(int eventId, LogEventReason reason, String logSource) {
        Object[] args = {logSource, reason.ordinal()};
        database.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", args);
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + 1 WHERE log_source = ? AND reason = ?", args);
    }

    /** Applies the transformer to the cursor, then closes it. */
    public static Object readCursor(Cursor cursor, Transformer transformer) {
        try {
            return transformer.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
