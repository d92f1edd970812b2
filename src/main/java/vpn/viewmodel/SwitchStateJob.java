/*
 * Implements the coroutine that setSwitchState launches, in the shape Kotlin gives suspend
 * lambdas. create copies the job onto a new continuation, and invoke creates a copy and runs it.
 * invokeSuspend does its work in one step with no suspension point.
 */
package vpn.viewmodel;

import kotlin.ResultKt;

import kotlin.Unit;

import com.mirezo.dailytools.tools.v.VpnState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes value to the shared StateUpdater. A new instance carrying the same
 * value is made for each launch.
 */
@DebugMetadata(c = "com.mirezo.dailytools.tools.v.BaseVPNViewModel$switchState$1", f = "BaseVPNViewModel.kt", l = {}, m = "invokeSuspend")
public final class SwitchStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnState value;

    public SwitchStateJob(VpnState value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwitchStateJob(this.value, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SwitchStateJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; the first run gets Unit, so it passes through.
        ResultKt.throwOnFailure(obj);
        BaseVpnViewModel.stateUpdater.update(this.value);
        return Unit.INSTANCE;
    }
}
