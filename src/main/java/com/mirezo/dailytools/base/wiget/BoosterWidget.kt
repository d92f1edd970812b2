/*
 * Renders the booster widget with a percentage drawn at random from 30 to 50 on each update, and
 * makes its action view open UserLaunchActivity with the ToolType.Booster router.
 */
package com.mirezo.dailytools.base.wiget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.daily.clean.free.R
import com.mirezo.dailytools.page.UserLaunchActivity
import app.tools.ToolType

class BoosterWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.getPackageName(), R.layout.widget_booster).apply {
                // The range is inclusive, so the text runs from 30% to 50% and is drawn again on
                // every onUpdate call.
                setTextViewText(R.id.widget_content, (30..50).random().toString() + "%")
                //点击事件
                val router = ToolType.Booster
                val intent = Intent(context, UserLaunchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("router", router)
                intent.putExtra("needReload", true)
                // Request code 703 is unique among the widgets, so this PendingIntent is not
                // merged with the others that start UserLaunchActivity with different router
                // extras.
                val pendingIntent = PendingIntent.getActivity(context, 703, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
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
