package vpn.viewmodel;

import androidx.appcompat.widget.v_2;

import base.UnitValue;

import com.mirezo.dailytools.tools.v.VpnState;

import continuations.ResumeHandle;

import coroutines.DebugInfo;
import coroutines.SuspendBlock;

import functions.TwoArgFunction;

/**
 * Coroutine body that passes $value to the shared StateUpdater. A new instance carrying the same
 * value is made for each launch.
 */
@DebugInfo(c = "com.mirezo.dailytools.tools.v.BaseVPNViewModel$switchState$1", f = "BaseVPNViewModel.kt", l = {}, m = "invokeSuspend")
public final class SwitchStateJob extends SuspendBlock implements TwoArgFunction {
    public final VpnState $value;

    public SwitchStateJob(VpnState value, ResumeHandle continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new SwitchStateJob(this.$value, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh job and runs it immediately with a unit result.
        return ((SwitchStateJob) create(scope, (ResumeHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v_2.i(obj);
        BaseVpnViewModel.mutex.update(this.$value);
        return UnitValue.INSTANCE;
    }
}
