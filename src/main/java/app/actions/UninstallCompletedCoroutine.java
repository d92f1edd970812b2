/*
 * Coroutine body that opens the completed screen after an app is uninstalled from the manager.
 * invoke binds a new instance to the continuation and runs the body right away; create only binds
 * it. The body makes no suspending calls, so it completes in one pass.
 */
package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.ManagerActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.ManagerActivity$onSingleUninstall$1$1", f = "ManagerActivity.kt", l = {}, m = "invokeSuspend")
public final class UninstallCompletedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ManagerActivity activity;

    public UninstallCompletedCoroutine(ManagerActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        UninstallCompletedCoroutine uninstallCompletedCoroutine = new UninstallCompletedCoroutine(activity, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        uninstallCompletedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure; invoke passes Unit, which goes through.
        kotlin.ResultKt.throwOnFailure(obj);
        ManagerActivity managerActivity = this.activity;
        // Both the completion title and the back title come from the same p_app_manager resource,
        // so they always match.
        String completeTitle = managerActivity.getString(R.string.p_app_manager);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completeTitle, "getString(R.string.p_app_manager)");
        String backTitle = this.activity.getString(R.string.p_app_manager);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backTitle, "getString(R.string.p_app_manager)");
        // Unlike the summaries for the battery saver, CPU cooler and phone booster, the last flag
        // here is false; the second text is fixed and ToolType.APPM marks the tool.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo(completeTitle, "APP Uninstalled Complete", backTitle, ToolType.APPM, -1, R.drawable.scanning_bkg_color, true, false);
        CompletedActivity.start(managerActivity, result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UninstallCompletedCoroutine(activity, continuation);
    }
}
