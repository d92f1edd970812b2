// Stand-in for a Firebase datatransport value under the app copy's name (not served by any registry here): one
// name/value row of a stored event, with an optional extra value; equal when all three are.
package store;

import java.util.Objects;

public final class LogEventRecord {
    public final String name;
    public final String value;
    public final Object extra;

    public LogEventRecord(String name, String value, Object extra) {
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LogEventRecord)) {
            return false;
        }
        LogEventRecord record = (LogEventRecord) other;
        return Objects.equals(name, record.name) && Objects.equals(value, record.value) && Objects.equals(extra, record.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value, extra);
    }
}
