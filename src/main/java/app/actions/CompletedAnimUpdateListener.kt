/*
 * Listens to an Int animator and sets the completed screen's background view height to each
 * animated value, so the view's height follows the animation.
 */
package app.actions

import android.animation.ValueAnimator
import com.mirezo.dailytools.page.CompletedActivity

class CompletedAnimUpdateListener(
    private val activity: CompletedActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        activity.viewBinding.completeAnimBg.apply {
            // Assigning layoutParams back, instead of only changing height, makes the view lay
            // itself out again.
            layoutParams = layoutParams.apply {
                height = value
            }
        }
    }
}
