// Stand-in for the logging library's error reporter (not served by any registry here): reports a throwable the
// app could not handle by logging it through ErrorLogger; nothing is sent anywhere.
package reporting;

import logging.ErrorLogger;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        ErrorLogger.INSTANCE.log(error);
    }
}
