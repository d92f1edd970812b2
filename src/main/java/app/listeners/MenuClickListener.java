/*
 * Serves as a second click handler class, for eight activities, a dialog and a share callback.
 * Each constructor sets kind from 0 to 9 by argument type and keeps the argument in target, and
 * onClick casts target back by kind. Five branches send Back through ActivityLauncher.handleBack
 * with the screen's view model, and CompletedActivity uses a guarded three-argument form. The
 * others open the main screen, confirm a dialog, start vpnLauncher or open PrivActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import dialog.CustomDialog;
import dialog.DialogListener;
import dialog.ShareCallback;
import app.tools.ToolType;
import app.util.ActivityLauncher;

import com.mirezo.dailytools.base.box.PkgChangeActivity;
import com.mirezo.dailytools.page.AppScanDetailActivity;
import com.mirezo.dailytools.page.BatterySaverActivity;
import com.mirezo.dailytools.page.CompletedActivity;
import com.mirezo.dailytools.page.CoolCpuActivity;
import com.mirezo.dailytools.page.DailyVActivity;
import com.mirezo.dailytools.page.MainActivity;
import com.mirezo.dailytools.page.ManagerActivity;
import com.mirezo.dailytools.page.ManagerScanActivity;
import com.mirezo.dailytools.page.PrivActivity;

public final class MenuClickListener
        implements View.OnClickListener {
    /**
     * Fixed by the constructor that ran. target must be of the type that kind's branch casts to,
     * or onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Same hand-off as ActionClickListener kind 0, but with no remote percentage roll,
                // so the main screen opens with the CLEAN router every time.
                PkgChangeActivity activity = (PkgChangeActivity) this.target;
                ToolType router = ToolType.CLEAN;
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("router", router);
                intent.putExtra("needReload", false);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: {
                AppScanDetailActivity activity = (AppScanDetailActivity) this.target;
                // Back is handled by the shared helper with this screen's view model; kinds 2, 4,
                // 6 and 7 do the same for their screens.
                ActivityLauncher.handleBack(activity, activity.getViewModel());
                return;
            }
            case 2: {
                BatterySaverActivity activity = (BatterySaverActivity) this.target;
                ActivityLauncher.handleBack(activity, activity.getViewModel());
                return;
            }
            case 3: {
                CompletedActivity activity = (CompletedActivity) this.target;
                // Until the result animation has ended (pendingExit), the click does nothing.
                if (activity.pendingExit) {
                    // The three-argument handleBack also passes the backhome value from the
                    // completion info.
                    ActivityLauncher.handleBack(activity, activity.getViewModel(), activity.getCompleteInfo().getBackhome());
                }
                return;
            }
            case 4: {
                CoolCpuActivity activity = (CoolCpuActivity) this.target;
                ActivityLauncher.handleBack(activity, activity.getViewModel());
                return;
            }
            case 5: {
                DailyVActivity activity = (DailyVActivity) this.target;
                activity.vpnLauncher.launch(null, null);
                return;
            }
            case 6: {
                ManagerActivity activity = (ManagerActivity) this.target;
                ActivityLauncher.handleBack(activity, activity.getViewModel());
                return;
            }
            case 7: {
                ManagerScanActivity activity = (ManagerScanActivity) this.target;
                ActivityLauncher.handleBack(activity, activity.getViewModel());
                return;
            }
            case 8: {
                CustomDialog dialog = (CustomDialog) this.target;
                // Unlike the cancel path in ActionClickListener, the dialog is not dismissed here,
                // so closing it is left to onConfirm; with no listener the click does nothing.
                DialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
                return;
            }
            default: {
                // Kind 9 also casts the callback to MainActivity, so only a MainActivity may be
                // passed to the ShareCallback constructor.
                ShareCallback callback = (ShareCallback) this.target;
                ((MainActivity) callback).launchActivity(PrivActivity.class);
                return;
            }
        }
    }

    /**
     * Each overload fixes one kind, and none takes a MainActivity directly, so a MainActivity can
     * only be stored here as a ShareCallback, reaching kind 9.
     */
    public MenuClickListener(PkgChangeActivity activity) {
        kind = 0;
        this.target = activity;
    }

    public MenuClickListener(AppScanDetailActivity activity) {
        kind = 1;
        this.target = activity;
    }

    public MenuClickListener(BatterySaverActivity activity) {
        kind = 2;
        this.target = activity;
    }

    public MenuClickListener(CompletedActivity activity) {
        kind = 3;
        this.target = activity;
    }

    public MenuClickListener(CoolCpuActivity activity) {
        kind = 4;
        this.target = activity;
    }

    public MenuClickListener(DailyVActivity activity) {
        kind = 5;
        this.target = activity;
    }

    public MenuClickListener(ManagerActivity activity) {
        kind = 6;
        this.target = activity;
    }

    public MenuClickListener(ManagerScanActivity activity) {
        kind = 7;
        this.target = activity;
    }

    public MenuClickListener(CustomDialog dialog) {
        kind = 8;
        this.target = dialog;
    }

    public MenuClickListener(ShareCallback callback) {
        kind = 9;
        this.target = callback;
    }
}
