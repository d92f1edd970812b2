package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;

/**
 * Opens the completion screen tagged ToolType.BOOSTER after the phone booster step.
 */
@oa.e_2(c = "com.mirezo.dailytools.page.PhoneBoosterActivity$viewInit$1$1", f = "PhoneBoosterActivity.kt", l = {}, m = "invokeSuspend")
public final class PhoneBoosterCompletedCoroutine extends oa.g_2 implements ta.p_2 {
    public final PhoneBoosterActivity activity;

    public PhoneBoosterCompletedCoroutine(PhoneBoosterActivity activity, ma.g_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        cb.g0_2 coroutineScope = (cb.g0_2) obj;
        ma.g_2 continuation = (ma.g_2) obj2;
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // the unit value. The scope argument is not used.
        PhoneBoosterCompletedCoroutine phoneBoosterCompletedCoroutine = new PhoneBoosterCompletedCoroutine(activity, continuation);
        ka.o_2 unit = ka.o_2.a;
        phoneBoosterCompletedCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        androidx.appcompat.widget.v_2.i(obj);
        PhoneBoosterActivity phoneBoosterActivity = this.activity;
        String string = phoneBoosterActivity.getString(R.string.p_phone_booster);
        f.f_2.d(string, "getString(\n             …                        )");
        // The first two fields are fixed English literals, kept spelled exactly as shown. Only the
        // third comes from a string resource.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo("Speed Up Competed", "Speed Up Competed", string, ToolType.BOOSTER, 0, 0, false, false, 240);
        CompletedActivity.start(phoneBoosterActivity, result);
        return ka.o_2.a;
    }

    @Override
    public final ma.g_2 c(Object obj, ma.g_2 continuation) {
        // Each start gets a new instance holding only the activity, so no state carries over
        // between runs.
        return new PhoneBoosterCompletedCoroutine(activity, continuation);
    }
}
