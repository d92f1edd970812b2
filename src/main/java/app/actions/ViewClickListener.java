/*
 * One click listener shared by eight kinds of captured object. The constructor used fixes kind
 * from 0 to 7 and stores the single object in target, which onClick casts back for that kind. The
 * branches handle back on the app scan screen, open the clean task, the widget page or the store
 * page, call the daily screen's vpnLauncher, start an uninstall, close a RECBDialog, or pass a
 * click on to a CustomDialog's listener.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mirezo.dailytools.page.AppScanActivity;
import com.mirezo.dailytools.page.AppScanDetailActivity;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.ManagerActivity;
import com.mirezo.dailytools.page.RECBDialog;
import com.mirezo.dailytools.page.TaskCleanActivity;
import com.mirezo.dailytools.page.WidgetPage;

import java.util.Iterator;

import dialog.CustomDialog;
import dialog.DialogListener;
import dialog.ShareCallback;
import app.util.ActivityLauncher;

public final class ViewClickListener implements View.OnClickListener {
  /**
   * Each value from 0 to 7 is set by exactly one constructor; onClick's default branch serves 7.
   */
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        AppScanActivity activity = (AppScanActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityLauncher.handleBack(activity, activity.getViewModel());
        return;
      }
      case 1: {
        AppScanDetailActivity activity = (AppScanDetailActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Navigation goes through the activity's own launchActivity helper rather than a direct
        // startActivity call.
        activity.launchActivity(TaskCleanActivity.class);
        return;
      }
      case 2: {
        DailyVActivity activity = (DailyVActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.vpnLauncher.launch(null, null);
        return;
      }
      case 3: {
        MainActivity activity = (MainActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, WidgetPage.class));
        return;
      }
      case 4: {
        ManagerActivity activity = (ManagerActivity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!activity.selectedApps.isEmpty()) {
          Iterator iterator = activity.selectedApps.iterator();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iterator, "selectedApps.iterator()");
          // Only the first package the set's iterator yields is sent to the system delete action.
          // Other selected apps are left untouched by this click, and an empty selection opens
          // nothing.
          Uri uri = Uri.fromParts("package", (String) iterator.next(), null);
          Intent intent = new Intent("android.intent.action.DELETE", uri);
          // NEW_TASK runs the uninstall screen as its own task, and EXCLUDE_FROM_RECENTS keeps it
          // out of the recent apps list.
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
          activity.startActivity(intent);
        }
        return;
      }
      case 5: {
        RECBDialog dialog = (RECBDialog) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.finish();
        return;
      }
      case 6: {
        CustomDialog dialog = (CustomDialog) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        DialogListener listener = dialog.listener;
        // A dialog with no listener ignores the click. Otherwise this reaches onConfirm, the same
        // method StoragePermissionHandler implements.
        if (listener != null) {
          listener.onConfirm(dialog);
        }
        return;
      }
      default: {
        ShareCallback callback = (ShareCallback) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
        // The callback must be a MainActivity, or this cast throws ClassCastException.
        Activity activity = (MainActivity) callback;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(kotlin.jvm.internal.Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName())));
        // The store address is built from this app's own package name, and setPackage limits the
        // view intent to the store app.
        intent.setPackage("com.android.vending");
        activity.startActivity(intent);
        return;
      }
    }
  }

  public ViewClickListener(AppScanActivity appScanActivity) {
    super();
    this.kind = 0;
    this.target = appScanActivity;
  }

  public ViewClickListener(AppScanDetailActivity appScanDetailActivity) {
    super();
    this.kind = 1;
    this.target = appScanDetailActivity;
  }

  public ViewClickListener(DailyVActivity dailyVActivity) {
    super();
    this.kind = 2;
    this.target = dailyVActivity;
  }

  public ViewClickListener(MainActivity mainActivity) {
    super();
    this.kind = 3;
    this.target = mainActivity;
  }

  public ViewClickListener(ManagerActivity managerActivity) {
    super();
    this.kind = 4;
    this.target = managerActivity;
  }

  public ViewClickListener(RECBDialog dialog) {
    super();
    this.kind = 5;
    this.target = dialog;
  }

  public ViewClickListener(CustomDialog customDialog) {
    super();
    this.kind = 6;
    this.target = customDialog;
  }

  public ViewClickListener(ShareCallback callback) {
    super();
    this.kind = 7;
    this.target = callback;
  }
}
