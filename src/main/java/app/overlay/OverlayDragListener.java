/*
 * Moves a floating overlay window by touch, treats a release with little movement as a click, and
 * otherwise snaps the window to the nearer side edge. The drag state sits in Ref boxes passed in,
 * so it carries over across one DOWN, MOVE, UP sequence, and dragging returns to 0 on each
 * release.
 */
package app.overlay;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.mirezo.dailytools.databinding.BbbbLyBinding;

import kotlin.jvm.internal.Ref;

public final class OverlayDragListener implements View.OnTouchListener {
    /**
     * Holds 1 once an ACTION_MOVE has been seen and 0 otherwise; while it is 0, each event
     * re-records the window position as the start of the drag.
     */
    public final Ref.IntRef dragging;
    public final Ref.IntRef oldOffsetX;
    public final WindowManager.LayoutParams params;
    public final Ref.IntRef oldOffsetY;
    public final Ref.FloatRef lastX;
    public final Ref.FloatRef lastY;
    public final WindowManager windowManager;
    /**
     * Positions left of half this width snap to x 0, and all others snap to x equal to this width.
     */
    public final int screenWidth;

    public OverlayDragListener(
            Ref.IntRef dragging,
            Ref.IntRef oldOffsetX,
            WindowManager.LayoutParams params,
            Ref.IntRef oldOffsetY,
            Ref.FloatRef lastX,
            Ref.FloatRef lastY,
            WindowManager windowManager,
            int screenWidth
    ) {
        this.dragging = dragging;
        this.oldOffsetX = oldOffsetX;
        this.params = params;
        this.oldOffsetY = oldOffsetY;
        this.lastX = lastX;
        this.lastY = lastY;
        this.windowManager = windowManager;
        this.screenWidth = screenWidth;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if(dragging.element == 0) {
            oldOffsetX.element = params.x;
            oldOffsetY.element = params.y;
        }

        if(event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX.element = event.getX();
            lastY.element = event.getY();
        } else if(event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // The distance from the ACTION_DOWN point is divided by 3 and truncated, so a finger
            // 30 pixels right of lastX adds 10 to params.x.
            params.x += (int) ((event.getX() - lastX.element) / 3.0f);
            params.y += (int) ((event.getY() - lastY.element) / 3.0f);
            // Marks a drag as under way, so later events stop overwriting the start offsets.
            dragging.element = 1;
            BbbbLyBinding binding = FloatingWindow.binding;
            windowManager.updateViewLayout(binding.getRoot(), params);
        } else if(event.getActionMasked() == MotionEvent.ACTION_UP) {
            int newX = params.x;
            int newY = params.y;
            // A release close to the starting position counts as a tap.
            if(Math.abs(oldOffsetX.element - newX) <= 20 && Math.abs(oldOffsetY.element - newY) <= 20) {
                BbbbLyBinding binding = FloatingWindow.binding;
                binding.getRoot().callOnClick();
                dragging.element = 0;
            } else {
                // Snap to the nearer horizontal edge of the screen.
                if(params.x < screenWidth / 2) {
                    params.x = 0;
                } else {
                    params.x = screenWidth;
                }
                windowManager.updateViewLayout(view, params);
                dragging.element = 0;
            }
        }

        // Consumes every event, which also keeps the rest of the gesture coming to this listener.
        return true;
    }
}
