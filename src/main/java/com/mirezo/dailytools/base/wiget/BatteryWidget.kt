/*
 * Renders the battery home-screen widget: on each update it reads the current charge from the
 * sticky battery broadcast, shows it as a percentage, and makes the widget's action view open
 * UserLaunchActivity with the ToolType.Saver router.
 */
package com.mirezo.dailytools.base.wiget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.widget.RemoteViews
import com.daily.clean.free.R
import com.mirezo.dailytools.page.UserLaunchActivity
import app.tools.ToolType

class BatteryWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.getPackageName(), R.layout.widget_batter).apply {
                // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED
                // intent, so no receiver stays registered.
                val batteryIntent: Intent? = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                // The level is scaled to 0–100 with integer division; for example, level 45 on
                // scale 50 gives 90%.
                setTextViewText(R.id.widget_content, ((batteryIntent!!.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100) / batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)).toString() + "%")

                //点击事件
                val router = ToolType.Saver
                val intent = Intent(context, UserLaunchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("router", router)
                intent.putExtra("needReload", true)
                // Request code 704 keeps this PendingIntent apart from the other widgets' intents,
                // which start the same activity and differ only in extras; FLAG_UPDATE_CURRENT
                // refreshes those extras.
                val pendingIntent = PendingIntent.getActivity(context, 704, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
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
