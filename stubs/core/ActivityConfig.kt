// Stand-in for the shadowsocks client core's activity setting: the screen its service notification opens.
package core

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

class ActivityConfig(private val activity: KClass<out Activity>) {
    fun pendingIntent(context: Context): PendingIntent = PendingIntent.getActivity(
        context, 0, Intent(context, activity.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE
    )
}
