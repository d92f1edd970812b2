/*
 * Accepts one item per emit call, together with the caller's continuation.
 */
package app.flow;

import coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object item, Continuation continuation);
}
