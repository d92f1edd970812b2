/*
 * Puts one ball view into the window manager and records its binding in the shared binding field;
 * while that field is set, show does nothing, so at most one ball is added.
 */
package app.overlay

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.mirezo.dailytools.databinding.BbbbLyBinding
import kotlin.jvm.internal.Ref

/**
 * The floating ball over other apps: dragged by [OverlayDragListener], snapped to a side, and a
 * tap runs [callback]. It shows a % from the start, which refreshBallText then refreshes.
 */
object FloatingWindow {
    @JvmField
    var binding: BbbbLyBinding? = null

    @JvmField
    var callback: Function0<*>? = null

    fun show(context: Context) {
        if (binding != null) return
        val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenWidth = context.resources.displayMetrics.widthPixels
        // TYPE_APPLICATION_OVERLAY is required from Android O on and TYPE_PHONE before it;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            // Example: a 1080 by 2400 screen starts the ball at x 1080, y 800.
            x = screenWidth
            y = context.resources.displayMetrics.heightPixels / 3
        }
        val newBinding = BbbbLyBinding.inflate(LayoutInflater.from(context.applicationContext))
        // A random whole number from 20 to 85, both included.
        newBinding.bollState.text = "${(20L..85L).random()}%"
        newBinding.root.setOnTouchListener(
            OverlayDragListener(Ref.IntRef(), Ref.IntRef(), params, Ref.IntRef(), Ref.FloatRef(), Ref.FloatRef(), windowManager, screenWidth)
        )
        newBinding.root.setOnClickListener(OverlayClickListener.instance)
        windowManager.addView(newBinding.root, params)
        // Set only after addView returns, so a failed add leaves binding null and a later show
        // tries again.
        binding = newBinding
    }
}
