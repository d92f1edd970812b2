/*
 * Renders the status-bar style widget: each update writes the current battery percentage and makes
 * the center view open MainActivity, with no router extras.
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
import com.mirezo.dailytools.page.MainActivity

class StateBarWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.getPackageName(), R.layout.state_bar_widget).apply {
                // A null receiver returns only the sticky battery intent and leaves no receiver
                // registered.
                val batteryIntent: Intent? = context.applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                // This uses the same integer scaling as the battery widget: level 80 on scale 100
                // shows 80%.
                setTextViewText(R.id.battery_text, ((batteryIntent!!.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100) / batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)).toString() + "%")
                // Request code 111 keeps this PendingIntent distinct from the tool widgets'
                // intents.
                setOnClickPendingIntent(R.id.id_center, PendingIntent.getActivity(context, 111, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
}
