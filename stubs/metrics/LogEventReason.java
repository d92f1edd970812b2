// Stand-in for Firebase datatransport's drop reason under the app copy's name (not served by any registry here):
// the one reason the app uses; stored by ordinal.
package metrics;

public enum LogEventReason {
    MESSAGE_TOO_OLD
}
