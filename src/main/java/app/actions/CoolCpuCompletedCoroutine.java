/*
 * Coroutine body that opens the completed screen with a summary for the CPU cooler. invoke binds a
 * new instance to the passed continuation and runs the body right away; create binds one without
 * running it. No step suspends, so a single invokeSuspend call does all the work.
 */
package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.CoolCpuActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.CoolCpuActivity$viewInit$1$1", f = "CoolCpuActivity.kt", l = {}, m = "invokeSuspend")
public final class CoolCpuCompletedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoolCpuActivity activity;

    public CoolCpuCompletedCoroutine(CoolCpuActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        CoolCpuCompletedCoroutine coolCpuCompletedCoroutine = new CoolCpuCompletedCoroutine(activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coolCpuCompletedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value; invoke always passes Unit, which passes
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        CoolCpuActivity coolCpuActivity = this.activity;
        // The back title is read from a string resource, while both title texts in the summary are
        // fixed literals.
        String backTitle = coolCpuActivity.getString(R.string.p_cpu_cooler);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backTitle, "getString(\n             …                        )");
        // The summary carries the fixed texts, the back title, ToolType.COOLER, -1, the shared
        // scanning background, and two true flags interpreted by CompleteInfo.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo("CPU Cooled Competed", "CPU Cooled Competed", backTitle, ToolType.COOLER, -1, R.drawable.scanning_bkg_color, true, true);
        CompletedActivity.start(coolCpuActivity, result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CoolCpuCompletedCoroutine(activity, continuation);
    }
}
