// Stand-in for the logging library's logger (not served by any registry here): one logger that passes each
// entry to every appender in `appenders`; with no appender nothing is printed.
package logging

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

object Logger {
    /** The same logger, for Java callers. */
    @JvmField
    val DEFAULT_LOGGER: Logger = this

    val appenders: MutableList<LogAppender> = CopyOnWriteArrayList()

    fun d(message: String) = log(Log.DEBUG, message, null)

    fun e(message: String) = log(Log.ERROR, message, null)

    fun log(priority: Int, message: String, error: Throwable?) {
        for (appender in appenders) {
            appender.append(priority, message, error)
        }
    }
}
