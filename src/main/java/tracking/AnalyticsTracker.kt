/*
 * A lazily created singleton whose analytics field wraps the Firebase Analytics instance.
 * logButtonClickEvent logs the button name as the event name, with a single action parameter.
 */
package tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirezo.dailytools.AppLauncher

/** The app's analytics facade: button events go to Firebase Analytics. */
class AnalyticsTracker private constructor(context: Context) {

    val analytics = ButtonEvents(FirebaseAnalytics.getInstance(context))

    class ButtonEvents(private val firebase: FirebaseAnalytics) {
        /** Logs the button's event, e.g. "Clean" with action "enter". */
        fun logButtonClickEvent(name: String, action: String) {
            firebase.logEvent(name, Bundle().apply { putString("action", action) })
        }
    }

    companion object {
        /**
         * Built from AppLauncher.APP on the first getInstance call and reused after that.
         */
        private var instance: AnalyticsTracker? = null

        @JvmStatic
        fun getInstance(): AnalyticsTracker =
            instance ?: AnalyticsTracker(AppLauncher.APP).also { instance = it }
    }
}
