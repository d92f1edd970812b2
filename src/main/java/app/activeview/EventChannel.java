/*
 * Joins the event sink and event source roles in one type.
 */
package app.activeview;

public interface EventChannel extends EventSink, EventSource {
}
