// Stand-in for the logging library's appender (not served by any registry here): hands each entry the Logger
// receives to its printer.
package logging;

public final class LogAppender {
    private final LogPrinter printer;

    public LogAppender(LogPrinter printer) {
        this.printer = printer;
    }

    public void append(int priority, String message, Throwable error) {
        printer.print(priority, message, error);
    }
}
