/*
 * Renders the clean widget with a file size picked at random on each update, and makes its action
 * view open UserLaunchActivity with the ToolType.CLEAN router.
 */
package com.mirezo.dailytools.base.wiget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import android.widget.RemoteViews
import com.daily.clean.free.R
import com.mirezo.dailytools.page.UserLaunchActivity
import app.tools.ToolType

class CleanWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.getPackageName(), R.layout.widget_clean).apply {
                // The bounds are 100 MiB (104857600 bytes) and 1 GiB (1073741824 bytes), both
                // inclusive; Formatter turns the chosen byte count into a localized string in MB
                // or GB.
                setTextViewText(R.id.widget_content, Formatter.formatFileSize(context, (104857600L..1073741824L).random()))
                //点击事件
                val router = ToolType.CLEAN
                val intent = Intent(context, UserLaunchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("router", router)
                intent.putExtra("needReload", true)
                // Request code 702 keeps this PendingIntent separate from the other widgets'
                // intents to the same activity, so each keeps its own router extra.
                val pendingIntent = PendingIntent.getActivity(context, 702, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                setOnClickPendingIntent(R.id.widget_action, pendingIntent)
            }

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
}
