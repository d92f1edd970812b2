/*
 * Holds the suspended state of AbstractFlow's collect in fields. On resumption, invokeSuspend
 * stores the result, sets the top bit of label and calls flow.collect again with a null collector
 * and this continuation.
 */
package app.flow;

import coroutines.Continuation;

@continuations.DebugMetadata(c = "kotlinx.coroutines.flow.AbstractFlow", f = "Flow.kt", l = 212, m = "collect")
public final class CollectContinuation extends continuations.ContinuationImpl {
    public Object collector;
    public int label;

    public Object result;
    public final AbstractFlow flow;

    public CollectContinuation(AbstractFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return this.flow.collect(null, this);
    }
}
