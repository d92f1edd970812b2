package app.overlay;

import android.view.View;

import handler.ClickHandler;

public final class OverlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Read the callback once so the null check and the call use the same value.
        ClickHandler f = FloatingWindow.callback;
        if(f != null) f.handle();
    }

    public static final OverlayClickListener instance = new OverlayClickListener();
}
