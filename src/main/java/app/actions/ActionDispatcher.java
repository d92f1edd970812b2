/*
 * Builds a notification from the tool's ToolItem texts and posts it, then shows a recommendation
 * dialog: RECBDialog started directly for the battery saver, a router pending intent sent for
 * every other tool.
 */
package app.actions;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.daily.clean.free.R;
import com.mirezo.dailytools.page.RECBDialog;

import android.content.Intent;

import app.tools.ToolRouter;
import app.tools.ToolType;
import data.ToolItem;

/**
 * Hands a recommended tool to the user: a notification on the "DAILY_RECOMMEND" channel with id
 * ordinal + 100 (ToolRouter.launchTool cancels it), and the recommendation dialog, the battery one
 * for the battery saver.
 */
public final class ActionDispatcher {
    public final Context context;

    public ActionDispatcher(Context context) {
        this.context = context;
    }

    public void dispatch(ToolType type) {
        ToolItem item = ToolItem.of(type);
        // One id per tool, e.g. ordinal 2 gives 102; it serves as both the notification id and the
        // pending intent's request code.
        int id = type.ordinal() + 100;
        // Posting again with the same id replaces the tool's earlier notification instead of
        // adding a second one.
        NotificationManagerCompat.from(context).notify(id,
                new NotificationCompat.Builder(context, "DAILY_RECOMMEND")
                        .setSmallIcon(R.mipmap.app_icon_round)
                        .setContentTitle(item.getTitle())
                        .setContentText(item.getContent())
                        .setAutoCancel(true)
                        .setContentIntent(ToolRouter.createUserLaunchPendingIntent(context, id, type))
                        .build());
        if (type == ToolType.Saver) {
            Intent intent = new Intent(context, RECBDialog.class);
            // BattreyStateRec passes a receiver context, not an activity, so NEW_TASK is required
            // to start the dialog.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("router", type);
            // routeAndFinish passes this flag on to ToolRouter.launchTool.
            intent.putExtra("needReload", true);
            context.startActivity(intent);
        } else {
            try {
                ToolRouter.createRecDialogPendingIntent$default(ToolRouter.INSTANCE, context, id, type, false, 8).send();
            } catch (PendingIntent.CanceledException ignored) {
                // The dialog is skipped; the notification stays.
            }
        }
    }
}
