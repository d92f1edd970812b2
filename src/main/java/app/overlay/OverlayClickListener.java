/*
 * Runs the function held in FloatingWindow.callback on each click, and does nothing while that
 * field is null; one shared instance is exposed.
 */
package app.overlay;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class OverlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Function0 f = FloatingWindow.callback;
        if(f != null) f.invoke();
    }

    public static final OverlayClickListener instance = new OverlayClickListener();
}
