/*
 * Handles the two answers of the storage permission dialog on the app scan screen. Confirm sends
 * the user to grant file access, sets the activity's resumeReload flag, turns ActivityTracker off
 * and dismisses the dialog. Cancel starts the scan at once through the view model.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.mirezo.dailytools.page.AppScanActivity;

import java.util.Objects;

import dialog.CustomDialog;
import dialog.DialogListener;
import app.lifecycle.ActivityTracker;

public final class StoragePermissionHandler implements DialogListener {
  public final AppScanActivity activity;

  public StoragePermissionHandler(AppScanActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onConfirm(CustomDialog dialog) {
    AppScanActivity activity = this.activity;
    Objects.requireNonNull(activity);
    try {
      // API 30 and up open the all-files-access settings page. Below that, the read and write
      // storage permissions go to ActivityCompat.requestPermissions with 1333.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.addCategory("android.intent.category.DEFAULT");
        // The package in the URI is written out here rather than read from the activity.
        intent.setData(Uri.parse("package:com.daily.clean.free"));
        activity.startActivity(intent);
      } else {
        androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1333);
      }
    } catch (Exception unused) {
    }
    // These steps run even when the try above failed, because its catch swallows every Exception.
    this.activity.resumeReload = true;
    ActivityTracker.enabled = false;
    dialog.dismiss();
  }

  @Override
  public void onCancel(CustomDialog dialog) {
    // Scanning starts without the permission step; this path leaves the dialog as it is.
    this.activity.getViewModel().startScan();
  }
}
