// Stand-in for the logging library's line formatter (not served by any registry here): puts the parts chosen by
// the flags in front of each message: 1 the priority letter, 2 the thread name, 4 the time of day.
package format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LogFormatter {
    private static final int PRIORITY = 1;
    private static final int THREAD = 2;
    private static final int TIME = 4;

    private final int parts;

    public LogFormatter(int parts) {
        this.parts = parts;
    }

    public String format(int priority, String message) {
        StringBuilder line = new StringBuilder();
        if ((parts & TIME) != 0) {
            line.append(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date())).append(' ');
        }
        if ((parts & PRIORITY) != 0) {
            line.append("VVDIWEA".charAt(Math.max(0, Math.min(priority, 7) - 1))).append('/');
        }
        if ((parts & THREAD) != 0) {
            line.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        return line.append(message).toString();
    }
}
