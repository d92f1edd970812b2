// Stand-in for the logging library's configuration (not served by any registry here): whether logging is on,
// the priority range printed (android.util.Log's 2 VERBOSE .. 7 ASSERT), the tag and an optional formatter.
package config;

import format.LogFormatter;

public final class LogConfig {
    public boolean enable = true;
    public int minLevel = android.util.Log.VERBOSE;
    public int maxLevel = android.util.Log.ASSERT;
    public String tag = "Logger";
    /** Null: messages are printed as given. */
    public LogFormatter formatter;
    /** How many stack frames of a logged throwable are printed under its own line. */
    public final int traceDepth;

    public LogConfig(int traceDepth) {
        this.traceDepth = traceDepth;
    }
}
