// Stand-in for a Firebase datatransport type under the app copy's name (not served by any registry here): loads the
// counts of dropped events.
package store;

public interface DroppedEventsSource {
    Object loadDroppedEvents();
}
