package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.ManagerActivity;

/**
 * Opens the completion screen after a single app uninstall from the manager page.
 */
@oa.e_2(c = "com.mirezo.dailytools.page.ManagerActivity$onSingleUninstall$1$1", f = "ManagerActivity.kt", l = {}, m = "invokeSuspend")
public final class UninstallCompletedCoroutine extends oa.g_2 implements ta.p_2 {
    public final ManagerActivity activity;

    public UninstallCompletedCoroutine(ManagerActivity activity, ma.g_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        cb.g0_2 coroutineScope = (cb.g0_2) obj;
        ma.g_2 continuation = (ma.g_2) obj2;
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // the unit value. The scope argument is not used.
        UninstallCompletedCoroutine uninstallCompletedCoroutine = new UninstallCompletedCoroutine(activity, continuation);
        ka.o_2 unit = ka.o_2.a;
        uninstallCompletedCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        androidx.appcompat.widget.v_2.i(obj);
        ManagerActivity managerActivity = this.activity;
        String string = managerActivity.getString(R.string.p_app_manager);
        f.f_2.d(string, "getString(R.string.p_app_manager)");
        // The same app manager string fills both the first and third fields of the completion
        // info.
        String string2 = this.activity.getString(R.string.p_app_manager);
        f.f_2.d(string2, "getString(R.string.p_app_manager)");
        // The second field is a fixed English literal rather than a string resource, so it is not
        // translated.
        CompletedActivity.CompleteInfo result = new CompletedActivity.CompleteInfo(string, "APP Uninstalled Complete", string2, ToolType.APPM, 0, 0, false, false, 112);
        CompletedActivity.start(managerActivity, result);
        return ka.o_2.a;
    }

    @Override
    public final ma.g_2 c(Object obj, ma.g_2 continuation) {
        return new UninstallCompletedCoroutine(activity, continuation);
    }
}
