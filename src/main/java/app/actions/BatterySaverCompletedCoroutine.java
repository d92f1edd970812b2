/*
 * Coroutine body that builds a completion summary for the battery saver and opens the completed
 * screen with it. invoke makes a fresh instance bound to the given continuation and runs
 * invokeSuspend at once. create does the same binding without running it. The body never suspends,
 * so it finishes in one step.
 */
package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.BatterySaverActivity;
import com.mirezo.dailytools.page.CompletedActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.BatterySaverActivity$viewInit$2$1", f = "BatterySaverActivity.kt", l = {}, m = "invokeSuspend")
public final class BatterySaverCompletedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BatterySaverActivity activity;

    public BatterySaverCompletedCoroutine(BatterySaverActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        BatterySaverCompletedCoroutine batterySaverCompletedCoroutine = new BatterySaverCompletedCoroutine(activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        batterySaverCompletedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; on a normal start the value is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        BatterySaverActivity batterySaverActivity = this.activity;
        // The back title comes from string resources, so it follows the device language, unlike
        // the two fixed texts below.
        String backTitle = batterySaverActivity.getString(R.string.p_battery_saver);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backTitle, "getString(\n             …                        )");
        // Arguments in order: two fixed title texts, the back title, the tool kind, -1, a
        // background drawable, and two true flags whose meaning CompleteInfo defines.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo("Battery Saved Competed", "Battery Saved Competed", backTitle, ToolType.BATTERY, -1, R.drawable.scanning_bkg_color, true, true);
        CompletedActivity.start(batterySaverActivity, result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BatterySaverCompletedCoroutine(activity, continuation);
    }
}
