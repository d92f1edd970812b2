package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.TaskCleanActivity;

import app.compat.AppUtils;

@oa.e_2(c = "com.mirezo.dailytools.page.TaskCleanActivity$viewInit$1$1", f = "TaskCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class CleanCompletedCoroutine extends oa.g_2 implements ta.p_2 {
  public final TaskCleanActivity activity;
  public final long cleanedSize;

  @Override
  public Object f(Object scope, Object completion) {
    CleanCompletedCoroutine coroutine = new CleanCompletedCoroutine(activity, cleanedSize, (ma.g_2) completion);
    ka.o_2 result = ka.o_2.a;
    coroutine.j(result);
    return result;
  }

  @Override
  public final Object j(Object obj) {
    androidx.appcompat.widget.v_2.i(obj);
    // Show completion screen
    TaskCleanActivity activity = this.activity;
    // cleanedSize is formatted against the activity, and the line break splits the result from the
    // follow-up hint in one message string.
    String message = "Cleaned UP " + AppUtils.formatFileSize(cleanedSize, this.activity) + " Junk\nUse other functions to make your phone in its best condition";
    String title = this.activity.getString(R.string.p_junk_clean);
    f.f_2.d(title, "getString(\n             \u2026                        )");
    ToolType type = ToolType.CLEAN;
    // Heading "Cleaned Up", the message and the title built above go to the completion screen
    // under ToolType.CLEAN.
    CompletedActivity.CompleteInfo info = new CompletedActivity.CompleteInfo("Cleaned Up", message, title, type, 0, 0, false, false, 240);
    CompletedActivity.start(activity, info);
    return ka.o_2.a;
  }

  public CleanCompletedCoroutine(TaskCleanActivity activity, long cleanedSize, ma.g_2 completion) {
    super(2, completion);
    this.activity = activity;
    this.cleanedSize = cleanedSize;
  }

  @Override
  public final ma.g_2 c(Object obj, ma.g_2 completion) {
    return new CleanCompletedCoroutine(activity, cleanedSize, completion);
  }
}
