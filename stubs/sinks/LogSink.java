// Stand-in for a Firebase datatransport type under the app copy's name (not served by any registry here): a
// marker the app's MultiTaskHandler implements; it has no members the app uses.
package sinks;

public interface LogSink {
}
