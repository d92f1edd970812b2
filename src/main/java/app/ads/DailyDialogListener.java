package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.mirezo.dailytools.page.DailyVActivity;

import dialog.CustomDialog;
import dialog.DialogListener;

public final class DailyDialogListener implements DialogListener {
  public final Activity activity;

  public DailyDialogListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(CustomDialog dialog) { // Quando clicam no bot√£o positivo
    // The dialog is dismissed before the new activity starts.
    dialog.dismiss(); // Fecha o dialog
    Intent intent = new Intent(activity, DailyVActivity.class); // Cria inten√ß√£o para Daily
    // DailyVActivity is opened with auto_start set to true.
    intent.putExtra("auto_start", true); // Define 'auto_start' pra true
    activity.startActivity(intent); // Come√ßa a activity
  }

  /**
   * The negative button takes no action in this listener.
   */
  @Override
  public void onCancel(CustomDialog dialog) {}
}
