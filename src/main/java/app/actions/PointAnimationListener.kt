/*
 * Only the end of the animation matters: it launches ScanAnimationTask on the activity's lifecycle
 * scope.
 */
package app.actions

import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import com.mirezo.dailytools.page.MainActivity
import kotlinx.coroutines.launch

/** When the home scan point has scaled in, the clean button's outline starts breathing. */
class PointAnimationListener(private val activity: MainActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // The lifecycle scope cancels the task if the activity is destroyed first.
        activity.lifecycleScope.launch { ScanAnimationTask(activity)() }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
