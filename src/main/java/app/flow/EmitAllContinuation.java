/*
 * Keeps suspended state in L$0, L$1, Z$0 and label. On resumption, invokeSuspend stores the
 * result, sets the top bit of label and calls e0_2.b with null, null, false and this continuation.
 */
package app.flow;

import androidx.appcompat.widget.e0_2;

import coroutines.Continuation;

@continuations.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {51, 62}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation extends continuations.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public int label;
    public Object result;

    public EmitAllContinuation(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return e0_2.b(null, null, false, this);
    }
}
