/*
 * Shows the main page's header button outline one second after being called, then keeps it
 * pulsing. It does this with a repeating animator fed to OutlineAnimationListener, and the
 * animator is tied to the page's lifecycle.
 */
package app.actions

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.mirezo.dailytools.page.MainActivity
import kotlinx.coroutines.delay

class ScanAnimationTask(
    private val activity: MainActivity
) {
    /*
        扫描动画结束后的收尾：
        1. 延迟 1 秒
        2. 显示头部按钮描边
        3. 启动无限循环的描边动画
     */
    suspend operator fun invoke() {
        // If the caller is cancelled within this second, the outline stays hidden and no animator
        // is created.
        delay(1000)

        activity.viewBinding.realBtnOutline.visibility = View.VISIBLE
        // This endless one-second loop is cancelled when the page is destroyed.
        ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            // Each cycle runs from 0 to 1 in one second and then restarts at 0, so the outline
            // snaps back to opaque and small.
            duration = 1000
            addUpdateListener(OutlineAnimationListener(activity))
            start()
            // The observer is registered after start(), so the animator is already running when it
            // is attached.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cancel() })
        }
    }
}
