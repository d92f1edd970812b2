// Stand-in for a Firebase datatransport type under the app copy's name (not served by any registry here): a type
// the app's MultiTaskHandler takes; it has no members the app uses.
package store;

public interface EventMetricsStore {
}
