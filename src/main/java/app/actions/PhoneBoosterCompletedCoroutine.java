/*
 * Coroutine body that hands a phone-booster completion summary to CompletedActivity.start. invoke
 * creates a new instance tied to the supplied continuation and runs it immediately; create makes
 * one without running. The body has no suspension points, so it completes in one call.
 */
package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.PhoneBoosterActivity$viewInit$1$1", f = "PhoneBoosterActivity.kt", l = {}, m = "invokeSuspend")
public final class PhoneBoosterCompletedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PhoneBoosterActivity activity;

    public PhoneBoosterCompletedCoroutine(PhoneBoosterActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        PhoneBoosterCompletedCoroutine phoneBoosterCompletedCoroutine = new PhoneBoosterCompletedCoroutine(activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        phoneBoosterCompletedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if resumed with a failure result; the Unit that invoke passes is accepted.
        kotlin.ResultKt.throwOnFailure(obj);
        PhoneBoosterActivity phoneBoosterActivity = this.activity;
        // Back title taken from resources, so it is localized; the two title texts are fixed.
        String backTitle = phoneBoosterActivity.getString(R.string.p_phone_booster);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backTitle, "getString(\n             …                        )");
        // Fields in order: two fixed texts, the back title, ToolType.BOOSTER, -1, the scanning
        // background drawable, and two true flags whose effect CompleteInfo decides.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo("Speed Up Competed", "Speed Up Competed", backTitle, ToolType.BOOSTER, -1, R.drawable.scanning_bkg_color, true, true);
        CompletedActivity.start(phoneBoosterActivity, result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PhoneBoosterCompletedCoroutine(activity, continuation);
    }
}
