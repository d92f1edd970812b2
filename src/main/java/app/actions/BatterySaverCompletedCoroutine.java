package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.BatterySaverActivity;
import com.mirezo.dailytools.page.CompletedActivity;

/**
 * Opens the completion screen tagged ToolType.BATTERY after the battery saver step.
 */
@oa.e_2(c = "com.mirezo.dailytools.page.BatterySaverActivity$viewInit$2$1", f = "BatterySaverActivity.kt", l = {}, m = "invokeSuspend")
public final class BatterySaverCompletedCoroutine extends oa.g_2 implements ta.p_2 {
    public final BatterySaverActivity activity;

    public BatterySaverCompletedCoroutine(BatterySaverActivity activity, ma.g_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        cb.g0_2 coroutineScope = (cb.g0_2) obj;
        ma.g_2 continuation = (ma.g_2) obj2;
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // the unit value. The scope argument is not used.
        BatterySaverCompletedCoroutine batterySaverCompletedCoroutine = new BatterySaverCompletedCoroutine(activity, continuation);
        ka.o_2 unit = ka.o_2.a;
        batterySaverCompletedCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        androidx.appcompat.widget.v_2.i(obj);
        BatterySaverActivity batterySaverActivity = this.activity;
        String string = batterySaverActivity.getString(R.string.p_battery_saver);
        f.f_2.d(string, "getString(\n             …                        )");
        // The first two fields are fixed English literals, kept spelled exactly as shown. Only the
        // third comes from a string resource.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo("Battery Saved Competed", "Battery Saved Competed", string, ToolType.BATTERY, 0, 0, false, false, 240);
        CompletedActivity.start(batterySaverActivity, result);
        return ka.o_2.a;
    }

    @Override
    public final ma.g_2 c(Object obj, ma.g_2 continuation) {
        // Each start gets a new instance holding only the activity, so no state carries over
        // between runs.
        return new BatterySaverCompletedCoroutine(activity, continuation);
    }
}
