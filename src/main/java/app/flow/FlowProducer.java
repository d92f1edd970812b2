/*
 * Sends values into the given collector, taking the caller's continuation.
 */
package app.flow;

import coroutines.Continuation;

public interface FlowProducer {
    Object produce(FlowCollector flowCollector, Continuation continuation);
}
