// Stand-in for the logging library's error logger (not served by any registry here): logs a caught throwable at
// ERROR priority through the Logger.
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    public void log(Throwable error) {
        Logger.DEFAULT_LOGGER.log(Log.ERROR, "Caught " + error.getClass().getName(), error);
    }
}
