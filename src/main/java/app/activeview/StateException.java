/*
 * Illegal-state exception whose constructor takes a task state but stores nothing.
 */
package app.activeview;

public final class StateException extends IllegalStateException {
    public StateException(TaskState state) {
    }
}
