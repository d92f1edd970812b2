// Stand-in for the logging library's printer (not served by any registry here): prints through android.util.Log
// what its LogConfig lets through (enabled, priority within minLevel..maxLevel) under the config's tag, and also
// writes each printed line to the given Writer when one is given.
package logging;

import android.util.Log;

import java.io.IOException;
import java.io.Writer;

import config.LogConfig;

public final class LogPrinter {
    private final LogConfig config;
    private final Writer copy;

    public LogPrinter(LogConfig config, Writer copy) {
        this.config = config;
        this.copy = copy;
    }

    public void print(int priority, String message, Throwable error) {
        if (!config.enable || priority < config.minLevel || priority > config.maxLevel) {
            return;
        }
        String text = config.formatter == null ? message : config.formatter.format(priority, message);
        if (error != null) {
            StringBuilder trace = new StringBuilder(text).append('\n').append(error);
            StackTraceElement[] frames = error.getStackTrace();
            for (int i = 0; i < Math.min(config.traceDepth, frames.length); i++) {
                trace.append("\n\tat ").append(frames[i]);
            }
            text = trace.toString();
        }
        Log.println(priority, config.tag, text);
        if (copy != null) {
            try {
                copy.write(config.tag + ": " + text + "\n");
                copy.flush();
            } catch (IOException e) {
                Log.w(config.tag, "Could not copy a log line", e);
            }
        }
    }
}
