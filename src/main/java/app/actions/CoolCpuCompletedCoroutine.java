package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.CoolCpuActivity;

/**
 * Opens the completion screen tagged ToolType.COOLER after the CPU cooling step.
 */
@oa.e_2(c = "com.mirezo.dailytools.page.CoolCpuActivity$viewInit$1$1", f = "CoolCpuActivity.kt", l = {}, m = "invokeSuspend")
public final class CoolCpuCompletedCoroutine extends oa.g_2 implements ta.p_2 {
    public final CoolCpuActivity activity;

    public CoolCpuCompletedCoroutine(CoolCpuActivity activity, ma.g_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        cb.g0_2 coroutineScope = (cb.g0_2) obj;
        ma.g_2 continuation = (ma.g_2) obj2;
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // the unit value. The scope argument is not used.
        CoolCpuCompletedCoroutine coolCpuCompletedCoroutine = new CoolCpuCompletedCoroutine(activity, continuation);
        ka.o_2 unit = ka.o_2.a;
        coolCpuCompletedCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        androidx.appcompat.widget.v_2.i(obj);
        CoolCpuActivity coolCpuActivity = this.activity;
        String string = coolCpuActivity.getString(R.string.p_cpu_cooler);
        f.f_2.d(string, "getString(\n             …                        )");
        // The first two fields are fixed English literals, kept spelled exactly as shown. Only the
        // third comes from a string resource.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo("CPU Cooled Competed", "CPU Cooled Competed", string, ToolType.COOLER, 0, 0, false, false, 240);
        CompletedActivity.start(coolCpuActivity, result);
        return ka.o_2.a;
    }

    @Override
    public final ma.g_2 c(Object obj, ma.g_2 continuation) {
        // Each start gets a new instance holding only the activity.
        return new CoolCpuCompletedCoroutine(activity, continuation);
    }
}
