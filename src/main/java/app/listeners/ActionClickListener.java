/*
 * Serves as the click handler for five activities, a dialog and a share callback through a single
 * class. Each constructor stores its argument in target and fixes kind from 0 to 6 by argument
 * type. onClick switches on kind, casts target back and runs that branch's action, from leaving a
 * screen to showing an ad first or opening a share chooser.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.actions.OpenAppScanLambda;
import app.ads.RemoteConfigStore;
import app.compat.RangeRandom;
import dialog.CustomDialog;
import dialog.DialogListener;
import dialog.ShareCallback;
import ads.AdPlacement;
import app.random.RandomBase;
import kotlin.ranges.IntRange;
import app.tools.ToolType;
import app.util.ActivityLauncher;

import com.mirezo.dailytools.base.box.PkgChangeActivity;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.PhoneBoosterActivity;
import com.mirezo.dailytools.page.PrivActivity;

public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Set only by the constructor that ran. It must match the runtime type of target, or the cast
     * in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PkgChangeActivity activity = (PkgChangeActivity) this.target;
                // Percentage from remote config. A missing key gives 0, and with 0 no roll can
                // pass, so the screen simply closes.
                int limit = RemoteConfigStore.INSTANCE.getPreferences().getInt("dailyx", 0);
                int roll = RangeRandom.randomIn(new IntRange(1, 100), RandomBase.Companion);
                // Go to the main screen with a chance of "dailyx" percent, otherwise just close
                if (1 <= roll && roll <= limit) {
                    ToolType router = ToolType.CLEAN;
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("router", router);
                    intent.putExtra("needReload", false);
                    activity.startActivity(intent);
                    // Finishing after startActivity removes this screen on both paths, so Back
                    // does not return to it.
                    activity.finish();
                } else {
                    activity.finish();
                }
                return;
            }
            case 1: {
                DailyVActivity activity = (DailyVActivity) this.target;
                activity.handleBack();
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.target;
                // If showInterstitialAd returns false, no ad was shown and the flow goes on right away. If it
                // returns true, continuing is left to the lambda passed in.
                if (!activity.getViewModel().showInterstitialAd(activity, AdPlacement.PART_ENTER, new OpenAppScanLambda(activity))) {
                    activity.openAppScan();
                }
                return;
            }
            case 3: {
                PhoneBoosterActivity activity = (PhoneBoosterActivity) this.target;
                ActivityLauncher.handleBack(activity, activity.getViewModel());
                return;
            }
            case 4: {
                Activity activity = (PrivActivity) this.target;
                activity.finish();
                return;
            }
            case 5: {
                CustomDialog dialog = (CustomDialog) this.target;
                dialog.dismiss();
                // The dialog is dismissed before the listener runs; with no listener set, the
                // click only dismisses.
                DialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onCancel(dialog);
                }
                return;
            }
            default: {
                // Kind 6 casts the callback to MainActivity, so any other ShareCallback here
                // throws ClassCastException.
                ShareCallback callback = (ShareCallback) this.target;
                Activity activity = (MainActivity) callback;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.setType("text/plain");
                // A null chooser title leaves the title to the system, and the text/plain SEND
                // intent carries only the store listing link built from this package name.
                activity.startActivity(Intent.createChooser(intent, null));
                return;
            }
        }
    }

    /**
     * Overloads are picked by the argument's static type, so an object that is both a MainActivity
     * and a ShareCallback gets kind 2 unless it is passed as a ShareCallback.
     */
    public ActionClickListener(PkgChangeActivity activity) {
        kind = 0;
        this.target = activity;
    }

    public ActionClickListener(DailyVActivity activity) {
        kind = 1;
        this.target = activity;
    }

    public ActionClickListener(MainActivity activity) {
        kind = 2;
        this.target = activity;
    }

    public ActionClickListener(PhoneBoosterActivity activity) {
        kind = 3;
        this.target = activity;
    }

    public ActionClickListener(PrivActivity activity) {
        kind = 4;
        this.target = activity;
    }

    public ActionClickListener(CustomDialog dialog) {
        kind = 5;
        this.target = dialog;
    }

    public ActionClickListener(ShareCallback callback) {
        kind = 6;
        this.target = callback;
    }
}
