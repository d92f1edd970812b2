/*
 * Each click builds a ComponentName for one widget provider class and asks the page to pin it
 * through requestWidgetPin; the kind fixed at construction picks the class.
 */
package app.actions;

import android.content.ComponentName;
import android.view.View;

import com.mirezo.dailytools.base.wiget.BoosterWidget;
import com.mirezo.dailytools.base.wiget.StateBarWidget;
import com.mirezo.dailytools.page.WidgetPage;

/**
 * Shared by two pin buttons. Kind 0 requests BoosterWidget, and any other kind requests
 * StateBarWidget.
 */
public final class WidgetBoosterStateBarClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetPage page;

    public WidgetBoosterStateBarClickListener(WidgetPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final WidgetPage page = this.page;
                // checkNotNullParameter throws, naming this$0, if the page is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                // The branches differ only in the widget class passed to requestWidgetPin. To
                // support another widget, add a case with its class.
                ComponentName componentName = new ComponentName(page, BoosterWidget.class);
                page.requestWidgetPin(componentName);
                return;
            }
            // Any kind but 0, such as 1 or -1, lands here.
            default: {
                final WidgetPage page = this.page;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                // The page serves as the Context, so the component names a provider in this app's
                // package, as in case 0.
                ComponentName componentName = new ComponentName(page, StateBarWidget.class);
                page.requestWidgetPin(componentName);
                return;
            }
        }
    }
}
