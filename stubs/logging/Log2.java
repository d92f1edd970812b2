// Stand-in for Firebase datatransport's logging helper under the app copy's name (not served by any registry
// here): android.util.Log at debug, info and error priority.
package logging;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
