/*
 * Click handler on the widget page that asks the page to pin a home-screen widget: kind 0 pins
 * CleanWidget, and any other kind pins CoolWidget.
 */
package app.actions;

import android.content.ComponentName;
import android.view.View;

import com.mirezo.dailytools.base.wiget.CleanWidget;
import com.mirezo.dailytools.base.wiget.CoolWidget;
import com.mirezo.dailytools.page.WidgetPage;

public final class WidgetCleanCoolClickListener implements View.OnClickListener {
    /**
     * Selects the widget class; only 0 is special, and every other value picks CoolWidget.
     */
    public final int kind;
    public final WidgetPage page;

    public WidgetCleanCoolClickListener(WidgetPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final WidgetPage page = this.page;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                // The ComponentName pairs the page, as context, with the widget provider class,
                // and requestWidgetPin receives it.
                ComponentName componentName = new ComponentName(page, CleanWidget.class);
                page.requestWidgetPin(componentName);
                return;
            }
            default: {
                final WidgetPage page = this.page;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "this$0");
                // Kind 1, or any value other than 0, lands here.
                ComponentName componentName = new ComponentName(page, CoolWidget.class);
                page.requestWidgetPin(componentName);
                return;
            }
        }
    }
}
