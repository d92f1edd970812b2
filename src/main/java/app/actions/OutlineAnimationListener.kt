/*
 * Drives the pulsing of the header button outline, mapping each animated value from 0 to 1 onto
 * the outline's transparency and scale.
 */
package app.actions

import android.animation.ValueAnimator
import com.mirezo.dailytools.page.MainActivity

// 头部按钮描边的呼吸动画监听器
class OutlineAnimationListener(
    private val activity: MainActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 以描边中心为轴，调整透明度和缩放
        val outline = activity.viewBinding.realBtnOutline
        // Integer division happens before the conversion, so a 101-pixel-wide outline pivots at
        // 50.
        outline.pivotX = (outline.measuredWidth / 2).toFloat()
        outline.pivotY = (outline.measuredHeight / 2).toFloat()
        // The cast needs a float animator. At value 0 the outline is fully opaque at 80% size; at
        // 1 it is 20% opaque at full size.
        activity.viewBinding.realBtnOutline.alpha = 1 - (animation.animatedValue as Float) * 0.8f
        activity.viewBinding.realBtnOutline.scaleX = 0.8f + (animation.animatedValue as Float) * 0.2f
        activity.viewBinding.realBtnOutline.scaleY = 0.8f + (animation.animatedValue as Float) * 0.2f
    }
}
