/*
 * Coroutine body that reports a finished clean. It builds the completion details from the cleaned
 * byte count and opens the completed screen over the task clean activity. invoke makes a fresh
 * instance bound to the same activity and size, runs its body at once and returns Unit. create
 * makes the same copy for the coroutine machinery.
 */
package app.actions;

import com.daily.clean.free.R;
import com.mirezo.dailytools.ToolType;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.TaskCleanActivity;

import app.compat.AppUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirezo.dailytools.page.TaskCleanActivity$viewInit$1$1", f = "TaskCleanActivity.kt", l = {}, m = "invokeSuspend")
public final class CleanCompletedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final TaskCleanActivity activity;
  public final long cleanedSize;

  @Override
  public Object invoke(Object scope, Object completion) {
    // The scope argument is not used; only the completion continuation is passed on to the new
    // instance.
    CleanCompletedCoroutine coroutine = new CleanCompletedCoroutine(activity, cleanedSize, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit result = kotlin.Unit.INSTANCE;
    coroutine.invokeSuspend(result);
    return result;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.ResultKt.throwOnFailure(obj);
    // Show completion screen
    TaskCleanActivity activity = this.activity;
    // The byte count is formatted with the activity as context and placed between the fixed words;
    // the line break splits the headline from the closing hint.
    String message = "Cleaned UP " + AppUtils.formatFileSize(cleanedSize, this.activity) + " Junk\nUse other functions to make your phone in its best condition";
    String title = this.activity.getString(R.string.p_junk_clean);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(\n             \u2026                        )");
    ToolType type = ToolType.CLEAN;
    // Only the first four arguments carry the texts and the tool type. The -1, the scanning
    // background drawable and the two true flags are passed as they are.
    CompletedActivity.CompleteInfo info = new CompletedActivity.CompleteInfo("Cleaned Up", message, title, type, -1, R.drawable.scanning_bkg_color, true, true);
    CompletedActivity.start(activity, info);
    return kotlin.Unit.INSTANCE;
  }

  public CleanCompletedCoroutine(TaskCleanActivity activity, long cleanedSize, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.activity = activity;
    this.cleanedSize = cleanedSize;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
    return new CleanCompletedCoroutine(activity, cleanedSize, completion);
  }
}
